/*
 * Carries a member's club level, point balance and optional level degradation date through a
 * Parcel. writeToParcel and the creator must keep the same field order: first the level's name,
 * then the points' own fields inline, then the serialized date, which may be null.
 */
package eu.welsalor.mobile.domain.model.club

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class ClubMemberStatus(
    val clubLevel: ClubLevel,
    val points: ClubPoints,
    val levelDegradationDate: LocalDate?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ClubMemberStatus> = ClubMemberStatusCreator()
    }

    class ClubMemberStatusCreator : Parcelable.Creator<ClubMemberStatus> {

        /**
         * Points are read through ClubPoints.CREATOR, not readParcelable, to match the direct
         * writeToParcel call below, so no class name header is written or expected between the
         * level and the date.
         */
        override fun createFromParcel(parcel: Parcel): ClubMemberStatus =
            ClubMemberStatus(
                parcel.readString()!!.let<String, ClubLevel>(ClubLevel::valueOf),
                ClubPoints.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as LocalDate?
            )

        override fun newArray(size: Int): Array<ClubMemberStatus?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int =  0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clubLevel.name)
        points.writeToParcel(parcel, flags)
        parcel.writeSerializable(levelDegradationDate)
    }
}

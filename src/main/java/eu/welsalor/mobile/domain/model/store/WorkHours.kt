/*
 * Holds one day's opening and closing times. It is parcelled as the day's enum name followed by
 * both times as Serializable values, and they are read back in that order.
 */
package eu.welsalor.mobile.domain.model.store

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

data class WorkHours(
    val dayOfWeek: DayOfWeek,
    val openHours: LocalTime,
    val closeHours: LocalTime
) : Parcelable {
    /**
     * valueOf turns the stored name back into the day, for example "MONDAY" into DayOfWeek.MONDAY,
     * and an unknown name throws.
     */
    constructor(parcel: Parcel) : this(
        DayOfWeek.valueOf(parcel.readString()!!),
        parcel.readSerializable() as LocalTime,
        parcel.readSerializable() as LocalTime
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dayOfWeek.name)
        parcel.writeSerializable(openHours)
        parcel.writeSerializable(closeHours)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkHours> {
        override fun createFromParcel(parcel: Parcel): WorkHours {
            return WorkHours(parcel)
        }

        override fun newArray(size: Int): Array<WorkHours?> {
            return arrayOfNulls(size)
        }
    }
}

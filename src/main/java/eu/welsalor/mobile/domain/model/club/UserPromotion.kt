/*
 * Holds one promotion shown to a user, with its texts, image and action links, code details, sort
 * order and expiry, and flattens it into a Parcel. Fields are written and read in declaration
 * order. writeToParcel and the creator must change together, or every later field is read out of
 * place.
 */
package eu.welsalor.mobile.domain.model.club

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class UserPromotion(
    val name: String?,
    val uuid: String?,
    val headline: String?,
    val description: String?,
    val imageUrl: String,
    val codeDetails: PromotionCodeDetails,
    val termsUrl: String?,
    val sortOrder: Int?,
    val actionUrl: String?,
    val buttonText: String?,
    val expiresAt: LocalDateTime?,
    val parentPromotion: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserPromotion> = UserPromotionCreator()
    }

    class UserPromotionCreator : Parcelable.Creator<UserPromotion> {

        /**
         * Only imageUrl and codeDetails are required, and a null for either fails the !! check.
         * codeDetails uses readParcelable, so the class name written with it selects the matching
         * variant's creator.
         */
        override fun createFromParcel(parcel: Parcel) = UserPromotion(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readParcelable(UserPromotion::class.java.classLoader)!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as LocalDateTime?,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<UserPromotion>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(uuid)
        parcel.writeString(headline)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeParcelable(codeDetails, flags)
        parcel.writeString(termsUrl)
        // presence flag, then the value
        if (sortOrder == null) {
            // A null sort order is written as the single int 0. A value such as 5 becomes 1
            // followed by 5, which the reader's flag check turns back into 5.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder)
        }
        parcel.writeString(actionUrl)
        parcel.writeString(buttonText)
        parcel.writeSerializable(expiresAt)
        parcel.writeString(parentPromotion)
    }
}

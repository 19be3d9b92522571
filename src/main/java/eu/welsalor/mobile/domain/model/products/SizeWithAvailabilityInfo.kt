/*
 * Ties one size label to its offer and product identifiers and to its availability data, and
 * derives two flags from that data. The four fields are parcelled in a fixed order.
 * SizeWithAvailabilityInfoCreator reads them back in the same order, using each field type's own
 * CREATOR, so the write and read sides must change together.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class SizeWithAvailabilityInfo(
    val offerId: OfferId,
    val productId: ProductId,
    val size: String,
    val availabilityInfo: AvailabilityInfo
) : Parcelable {

    /**
     * These flags are computed on each read and are not written to the parcel; they come back
     * after a restore because availabilityInfo does.
     */
    val isAvailable: Boolean
        get() = availabilityInfo.addToCartAvailable

    val isLastItem: Boolean
        get() = availabilityInfo.stockLevel == Availability.LastItem

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        offerId.writeToParcel(parcel, flags)
        productId.writeToParcel(parcel, flags)
        parcel.writeString(size)
        availabilityInfo.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeWithAvailabilityInfo> = SizeWithAvailabilityInfoCreator()
    }

    class SizeWithAvailabilityInfoCreator : Parcelable.Creator<SizeWithAvailabilityInfo> {
        override fun createFromParcel(parcel: Parcel): SizeWithAvailabilityInfo {
            return SizeWithAvailabilityInfo(
                OfferId.CREATOR.createFromParcel(parcel),
                ProductId.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                AvailabilityInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SizeWithAvailabilityInfo?> = arrayOfNulls(size)
    }
}

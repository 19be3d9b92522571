/*
 * Holds a named store address with its own id, and writes it to and reads it from a Parcel by hand
 * in one fixed field order: id, name, house number, apartment number, street, post code, city.
 * Unlike SavedTransportAddress it has no recipient or default flag, and apartmentNumber defaults
 * to null.
 */
package eu.welsalor.mobile.domain.model.address

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class StoreAddress(
    val id: StoreAddressId,
    val name: String,
    override val houseNumber: String,
    override val apartmentNumber: String? = null,
    override val street: String,
    override val postCode: PostCode,
    override val city: City,
) : Address, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(houseNumber)
        // House number comes before apartment number here, the reverse of SavedTransportAddress,
        // and createFromParcel must keep this order.
        parcel.writeString(apartmentNumber)
        parcel.writeString(street)
        postCode.writeToParcel(parcel, flags)
        city.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<StoreAddress> {
        override fun createFromParcel(parcel: Parcel): StoreAddress {
            // The id is read as the single int that StoreAddressId.writeToParcel writes.
            return StoreAddress(
                id = StoreAddressId.CREATOR.createFromParcel(parcel),
                name = parcel.readString()!!,
                houseNumber = parcel.readString()!!,
                apartmentNumber = parcel.readString(),
                street = parcel.readString()!!,
                postCode = parcelableCreator<PostCode>().createFromParcel(parcel),
                city = parcelableCreator<City>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StoreAddress?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a saved address with its own id, a default flag and recipient address fields, and writes
 * it to and reads it from an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel
 * must agree on one field order: id, default flag, recipient, apartment number, house number,
 * street, post code, city. The secondary constructor copies every field from any
 * Address.WithRecipent.
 */
package eu.welsalor.mobile.domain.model.address

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.user.UserName
import kotlinx.parcelize.parcelableCreator

data class SavedTransportAddress(
    val id: AddressId,
    val isDefault: Boolean,
    override val recipient: UserName,
    override val apartmentNumber: String?,
    override val houseNumber: String,
    override val street: String,
    override val postCode: PostCode,
    override val city: City
) : Address.WithRecipent, Parcelable {

    constructor(
        id: AddressId,
        isDefault: Boolean,
        postalAddress: Address.WithRecipent
    ) : this(
        id = id,
        isDefault = isDefault,
        recipient = postalAddress.recipient,
        apartmentNumber = postalAddress.apartmentNumber,
        houseNumber = postalAddress.houseNumber,
        street = postalAddress.street,
        postCode = postalAddress.postCode,
        city = postalAddress.city
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.writeToParcel(parcel, flags)
        // Parcel has no plain boolean write here, so the flag travels as an int: true is written
        // as 1 and false as 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isDefault) 1 else 0)
        // writeParcelable records the recipient's class name before its data, so it must be read
        // back with readParcelable and a class loader, unlike id, postCode and city, which are
        // written raw and read through their creators.
        parcel.writeParcelable(recipient, flags)
        parcel.writeString(apartmentNumber)
        parcel.writeString(houseNumber)
        parcel.writeString(street)
        postCode.writeToParcel(parcel, flags)
        city.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<SavedTransportAddress> {
        override fun createFromParcel(parcel: Parcel): SavedTransportAddress {
            // Reads must follow writeToParcel's order exactly, or values land in the wrong fields.
            // Each !! throws if a field that cannot be null comes back null; apartmentNumber alone
            // may be null.
            return SavedTransportAddress(
                id = parcelableCreator<AddressId>().createFromParcel(parcel),
                isDefault = parcel.readInt() != 0,
                recipient = parcel.readParcelable(SavedTransportAddress::class.java.classLoader)!!,
                apartmentNumber = parcel.readString(),
                houseNumber = parcel.readString()!!,
                street = parcel.readString()!!,
                postCode = parcelableCreator<PostCode>().createFromParcel(parcel),
                city = parcelableCreator<City>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SavedTransportAddress?> {
            return arrayOfNulls(size)
        }
    }
}

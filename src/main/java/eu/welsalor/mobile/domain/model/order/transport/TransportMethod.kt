/*
 * Models a delivery option with an id, a name, optional texts, image and tracking URLs, and a
 * TransportType whose flag says whether the shipment goes directly to the customer. The class is
 * open and Parcelable. Equality requires the exact same runtime class, so a subclass instance
 * never matches a base instance. writeToParcel and CREATOR must keep one field order, with the
 * type carried as its enum name.
 */
package eu.welsalor.mobile.domain.model.order.transport

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.common.Url

open class TransportMethod(
    val id: Int,
    val name: String,
    val description: String?,
    val imageUrl: Url?,
    val trackingUrl: Url?,
    val type: TransportType,
    val deliveryTimeDescription: String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TransportMethod
        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        // trackingUrl is left out of equals, hashCode and toString, so two methods that differ
        // only in their tracking URL are equal.
        if (type != other.type) return false
        if (deliveryTimeDescription != other.deliveryTimeDescription) return false
        return true
    }

    val isCccExpress get() = type == TransportType.CccExpress

    /**
     * Delegates to the type's flag, which is true for PostOrCourier, CccCourier and CccExpress and
     * false for the other five types.
     */
    val isDirectlyToCustomer get() = type.isTransportDirectlyToCustomer

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (deliveryTimeDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TransportMethod(id ='$id', name='$name', description=$description, " +
            "imageUrl=$imageUrl, type=$type, deliveryTimeDescription=$deliveryTimeDescription)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(id)
        writeString(name)
        writeString(description)
        writeParcelable(imageUrl, flags)
        writeParcelable(trackingUrl, flags)
        // The enum is written by name, so renaming a TransportType constant makes reading fail for
        // parcels written under the old name, because valueOf throws IllegalArgumentException on
        // an unknown name.
        writeString(type.name)
        writeString(deliveryTimeDescription)
    }

    enum class TransportType(val isTransportDirectlyToCustomer: Boolean) {
        PostOrCourier(isTransportDirectlyToCustomer = true),
        CccCourier(isTransportDirectlyToCustomer = true),
        CccExpress(isTransportDirectlyToCustomer = true),
        InpostParcelLocker(isTransportDirectlyToCustomer = false),
        DhlParcelShop(isTransportDirectlyToCustomer = false),
        Zasilkovna(isTransportDirectlyToCustomer = false),
        PickupAtStore(isTransportDirectlyToCustomer = false),
        Unsupported(isTransportDirectlyToCustomer = false),
    }

    companion object CREATOR : Parcelable.Creator<TransportMethod> {
        /**
         * name and type are asserted non-null, while both URLs are read with this class's loader
         * and may come back null.
         */
        override fun createFromParcel(source: Parcel) = TransportMethod(
            id = source.readInt(),
            name = source.readString()!!,
            description = source.readString(),
            imageUrl = source.readParcelable(TransportMethod::class.java.classLoader),
            trackingUrl = source.readParcelable(TransportMethod::class.java.classLoader),
            type = TransportType.valueOf(source.readString()!!),
            deliveryTimeDescription = source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<TransportMethod>(size)
    }
}

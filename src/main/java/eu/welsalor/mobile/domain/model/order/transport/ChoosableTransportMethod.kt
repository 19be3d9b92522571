/*
 * Extends TransportMethod with data tied to a choice: a group id, a price, a split-cart flag and
 * optional sticker text. The constructor copies every base field out of the wrapped
 * transportMethod into the superclass, and keeps the wrapped instance for equality, copy and
 * parceling. copy rebuilds the object through the constructor, so the superclass fields follow any
 * new transportMethod passed in. Parceling writes the wrapped method and the price as nested
 * parcelables, then the group id, the flag as 0 or 1, and the sticker string, and CREATOR reads
 * them back in that order.
 */
package eu.welsalor.mobile.domain.model.order.transport

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.money.Money

class ChoosableTransportMethod(
    private val transportMethod: TransportMethod,
    val groupId: Int,
    val price: Money,
    val isAvailableForSplitCart: Boolean,
    val stickerText: String?
) : TransportMethod(
    id = transportMethod.id,
    name = transportMethod.name,
    description = transportMethod.description,
    imageUrl = transportMethod.imageUrl,
    trackingUrl = transportMethod.trackingUrl,
    type = transportMethod.type,
    deliveryTimeDescription = transportMethod.deliveryTimeDescription
) {

    fun copy(
        transportMethod: TransportMethod = this.transportMethod,
        groupId: Int = this.groupId,
        price: Money = this.price,
        isAvailableForSplitCart: Boolean = this.isAvailableForSplitCart,
        stickerText: String? = this.stickerText
    ) = ChoosableTransportMethod(
        transportMethod = transportMethod,
        groupId = groupId,
        price = price,
        isAvailableForSplitCart = isAvailableForSplitCart,
        stickerText = stickerText
    )

    /**
     * Compares the wrapped transportMethod rather than the inherited fields. Because
     * TransportMethod.equals checks javaClass, a plain TransportMethod never equals a
     * ChoosableTransportMethod, whichever side the comparison starts from.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChoosableTransportMethod) return false
        if (transportMethod != other.transportMethod) return false
        if (groupId != other.groupId) return false
        if (price != other.price) return false
        if (isAvailableForSplitCart != other.isAvailableForSplitCart) return false
        if (stickerText != other.stickerText) return false
        return true
    }

    override fun hashCode(): Int {
        var result = transportMethod.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + isAvailableForSplitCart.hashCode()
        result = 31 * result + (stickerText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ChoosableTransportMethod(" +
            "transportMethod=$transportMethod, " +
            "groupId=$groupId, " +
            "price=$price, " +
            "isAvailableForSplitCart=$isAvailableForSplitCart, " +
            "stickerText=$stickerText" +
            ")"

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeParcelable(transportMethod, flags)
        writeInt(groupId)
        writeParcelable(price, flags)
        // The boolean is stored as an int, 1 for true and 0 for false, and on reading any non-zero
        // value counts as true.
        writeInt(if (isAvailableForSplitCart) 1 else 0)
        writeString(stickerText)
    }

    companion object CREATOR : Parcelable.Creator<ChoosableTransportMethod> {
        /**
         * Both parcelables are read with this class's class loader and asserted non-null, while
         * stickerText may come back null.
         */
        override fun createFromParcel(source: Parcel) = ChoosableTransportMethod(
            transportMethod = source.readParcelable(ChoosableTransportMethod::class.java.classLoader)!!,
            groupId = source.readInt(),
            price = source.readParcelable(ChoosableTransportMethod::class.java.classLoader)!!,
            isAvailableForSplitCart = source.readInt() != 0,
            stickerText = source.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ChoosableTransportMethod>(size)
    }
}

/*
 * Represents the details of one order as one of three variants. Offline and Reservation both carry
 * prices and a Store. Ecommerce instead carries a main order number, a hash, and optional payment,
 * transport, address and comment data, plus account and invoice data. Every variant implements
 * Parcelable by hand: writeToParcel writes its fields in a fixed order, and the matching CREATOR
 * reads them back in exactly that order, so any field added to one side must be added at the same
 * position on the other. Lists are written as a count followed by each element, and booleans as 1
 * or 0.
 */
package eu.welsalor.mobile.domain.model.order

import android.os.Parcel
import android.os.Parcelable

import eu.welsalor.mobile.domain.model.account.CompleteAccount
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.store.Store

import org.threeten.bp.ZonedDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Being sealed lets callers use an exhaustive when over the three variants. The abstract
 * properties are the ones every variant exposes, so code holding only an OrderDetails can read
 * them without casting.
 */
sealed class OrderDetails : Parcelable {

    abstract val id: OrderId
    abstract val orderNumber: String
    abstract val orderStatus: OrderStatus
    abstract val orderedItems: List<OrderedItem>
    abstract val canBeReturned: Boolean

    data class Offline(
        override val id: OrderId,
        override val orderNumber: String,
        override val orderStatus: OrderStatus,
        val prices: OrderPrices,
        override val orderedItems: List<OrderedItem>,
        val dateTime: ZonedDateTime?,
        override val canBeReturned: Boolean,
        val store: Store
    ) : OrderDetails() {

        companion object {
            /**
             * JvmField exposes CREATOR as a plain static field, which is where the Android
             * Parcelable machinery looks for it when unparcelling.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<Offline> {
                // Reads fields in the same sequence Offline.writeToParcel writes them. Each `!!`
                // turns a null read for a non-null property into a NullPointerException rather
                // than letting a null into the data class.
                override fun createFromParcel(parcel: Parcel): Offline {
                    return Offline(
                        id = OrderId.CREATOR.createFromParcel(parcel),
                        orderNumber = parcel.readString()!!,
                        orderStatus = parcel.readParcelable(Offline::class.java.classLoader)!!,
                        prices = OrderPrices.CREATOR.createFromParcel(parcel),
                        orderedItems = parcel.readInt().let { size ->
                            ArrayList<OrderedItem>(size).apply {
                                // The count written ahead of the items sizes the loop. A count of
                                // 0 yields an empty list. A count of 2 reads two consecutive
                                // OrderedItem blocks, each consumed by OrderedItem's own creator.
                                repeat(size) {
                                    add(parcelableCreator<OrderedItem>().createFromParcel(parcel))
                                }
                            }
                        },
                        dateTime = parcel.readSerializable() as ZonedDateTime?,
                        canBeReturned = parcel.readInt() != 0,
                        store = parcel.readParcelable(Offline::class.java.classLoader)!!
                    )
                }

                // Called by the framework to allocate typed arrays; the slots stay null until it
                // fills them.
                override fun newArray(size: Int): Array<Offline?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Returns 0 because the flattened contents hold no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here defines the Offline parcel layout. For example, an order with three
         * items writes the id, number, status and prices, then 3, then three item blocks, then the
         * date, the flag and the store.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            id.writeToParcel(parcel, flags)
            parcel.writeString(orderNumber)
            parcel.writeParcelable(orderStatus, flags)
            prices.writeToParcel(parcel, flags)
            parcel.writeInt(orderedItems.size)
            orderedItems.forEach { it.writeToParcel(parcel, flags) }
            // A null dateTime is written as a null serializable, and the reader's nullable cast
            // passes that null straight back.
            parcel.writeSerializable(dateTime)
            // The reader treats any non-zero int as true, so only 0 maps back to false.
            parcel.writeInt(if (canBeReturned) 1 else 0)
            parcel.writeParcelable(store, flags)
        }
    }

    data class Ecommerce(
        override val id: OrderId,
        override val orderNumber: String,
        override val orderStatus: OrderStatus,
        override val orderedItems: List<OrderedItem>,
        val dateTime: ZonedDateTime?,
        override val canBeReturned: Boolean,
        val mainOrderNumber: String,
        val hash: OrderHash,
        val prices: OrderPrices,
        val paymentMethod: PaymentMethod?,
        val transportMethod: TransportMethod?,
        val account: CompleteAccount,
        val transportAddress: Address?,
        val comment: String?,
        val invoiceData: InvoiceData
    ) : OrderDetails() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Ecommerce> {
                // This layout differs from Offline's: prices come after the hash instead of right
                // after the status. A parcel written by one variant can only be read by that same
                // variant's CREATOR.
                override fun createFromParcel(parcel: Parcel): Ecommerce {
                    return Ecommerce(
                        id = OrderId.CREATOR.createFromParcel(parcel),
                        orderNumber = parcel.readString()!!,
                        orderStatus = parcel.readParcelable(Ecommerce::class.java.classLoader)!!,
                        orderedItems = parcel.readInt().let { size ->
                            ArrayList<OrderedItem>(size).apply {
                                // Same count-then-elements scheme as in Offline, so an empty item
                                // list round-trips as a single 0.
                                repeat(size) {
                                    add(parcelableCreator<OrderedItem>().createFromParcel(parcel))
                                }
                            }
                        },
                        dateTime = parcel.readSerializable() as ZonedDateTime?,
                        canBeReturned = parcel.readInt() != 0,
                        mainOrderNumber = parcel.readString()!!,
                        hash = OrderHash.CREATOR.createFromParcel(parcel),
                        prices = OrderPrices.CREATOR.createFromParcel(parcel),
                        paymentMethod = parcel.readParcelable(Ecommerce::class.java.classLoader),
                        transportMethod = parcel.readParcelable(Ecommerce::class.java.classLoader),
                        account = parcel.readParcelable(Ecommerce::class.java.classLoader)!!,
                        transportAddress = parcel.readParcelable(Ecommerce::class.java.classLoader),
                        comment = parcel.readString(),
                        invoiceData = parcel.readParcelable(Ecommerce::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<Ecommerce?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            id.writeToParcel(parcel, flags)
            parcel.writeString(orderNumber)
            parcel.writeParcelable(orderStatus, flags)
            parcel.writeInt(orderedItems.size)
            orderedItems.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeSerializable(dateTime)
            parcel.writeInt(if (canBeReturned) 1 else 0)
            parcel.writeString(mainOrderNumber)
            hash.writeToParcel(parcel, flags)
            prices.writeToParcel(parcel, flags)
            // writeParcelable accepts null here. The reader for paymentMethod, transportMethod and
            // transportAddress omits `!!`, so these come back as null rather than throwing.
            parcel.writeParcelable(paymentMethod, flags)
            parcel.writeParcelable(transportMethod, flags)
            parcel.writeParcelable(account, flags)
            parcel.writeParcelable(transportAddress, flags)
            // writeString stores null distinctly from empty text, so a missing comment stays null
            // after unparcelling.
            parcel.writeString(comment)
            parcel.writeParcelable(invoiceData, flags)
        }

        /**
         * Is false when no transport method is set; otherwise it takes the transport method's
         * isDirectlyToCustomer value.
         */
        val isTransportReturnable: Boolean
            get() = transportMethod?.isDirectlyToCustomer ?: false
    }

    /**
     * canBeReturned defaults to false only for direct construction. The CREATOR always passes the
     * parcelled value explicitly, so a written true survives the round trip.
     */
    data class Reservation(
        override val id: OrderId,
        override val orderNumber: String,
        override val orderStatus: OrderStatus,
        val prices: OrderPrices,
        override val orderedItems: List<OrderedItem>,
        val dateTime: ZonedDateTime?,
        override val canBeReturned: Boolean = false,
        val store: Store
    ) : OrderDetails() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Reservation> {
                // Reads the same field sequence as Offline's reader, matching
                // Reservation.writeToParcel.
                override fun createFromParcel(parcel: Parcel): Reservation {
                    return Reservation(
                        id = OrderId.CREATOR.createFromParcel(parcel),
                        orderNumber = parcel.readString()!!,
                        orderStatus = parcel.readParcelable(Reservation::class.java.classLoader)!!,
                        prices = OrderPrices.CREATOR.createFromParcel(parcel),
                        orderedItems = parcel.readInt().let { size ->
                            ArrayList<OrderedItem>(size).apply {
                                repeat(size) {
                                    add(parcelableCreator<OrderedItem>().createFromParcel(parcel))
                                }
                            }
                        },
                        dateTime = parcel.readSerializable() as ZonedDateTime?,
                        canBeReturned = parcel.readInt() != 0,
                        store = parcel.readParcelable(Reservation::class.java.classLoader)!!
                    )
                }

                // Allocates an all-null typed array of the requested size for the framework.
                override fun newArray(size: Int): Array<Reservation?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Uses the same layout as Offline: id, number, status, prices, item count and items, date,
         * flag, then store.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            id.writeToParcel(parcel, flags)
            parcel.writeString(orderNumber)
            parcel.writeParcelable(orderStatus, flags)
            prices.writeToParcel(parcel, flags)
            parcel.writeInt(orderedItems.size)
            orderedItems.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeSerializable(dateTime)
            parcel.writeInt(if (canBeReturned) 1 else 0)
            parcel.writeParcelable(store, flags)
        }
    }
}

/*
 * Models the rows of an order-items list as Parcelable values: a Header holding one `order` Int,
 * and Content rows for a product, either as a Cart entry or as an Ordered entry. Each concrete
 * class writes its fields to a Parcel by hand, and its CREATOR reads them back in exactly the same
 * order. Because of this, a field added to one side must be added to the other at the same
 * position. Both Content subtypes share product, hash, prices and the esize flag.
 */
package eu.welsalor.mobile.ui.view.orderitems

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.domain.model.products.Size

/**
 * Sealed, so a `when` over rows must handle Header, Cart and Ordered, and no other subtype can be
 * added outside this file.
 */
sealed class UiOrderItem : Parcelable {

    data class Header(
        val order: Int,
    ) : UiOrderItem() {

        /**
         * The parcel holds a single int, so createFromParcel below just reads that int back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(order)

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Header> {
                override fun createFromParcel(parcel: Parcel): Header = Header(parcel.readInt())
                override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
            }
        }
    }

    sealed class Content : UiOrderItem() {

        abstract val product: Product
        abstract val productHash: String
        abstract val uiProductPrices: ProductPrices
        abstract val usesEsizeMe: Boolean

        /**
         * Computed on each access from `product`, so it is never stored separately and is not
         * written to the parcel.
         */
        val size: Size
            get() = product.size

        data class Cart(
            override val product: Product,
            override val productHash: String,
            override val uiProductPrices: ProductPrices,
            override val usesEsizeMe: Boolean,
            val quantity: Int,
            val isDeleteIconVisible: Boolean,
            val isLastPiece: Boolean,
        ) : Content() {

            /**
             * Booleans are written as 1 or 0 and read back as `!= 0`, so any nonzero value
             * restores true. The sequence is product, hash, prices, esize, quantity, delete icon,
             * last piece.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(product, flags)
                out.writeString(productHash)
                out.writeParcelable(uiProductPrices, flags)
                out.writeInt(if (usesEsizeMe) 1 else 0)
                out.writeInt(quantity)
                out.writeInt(if (isDeleteIconVisible) 1 else 0)
                out.writeInt(if (isLastPiece) 1 else 0)
            }

            override fun describeContents(): Int = 0

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<Cart> {
                    // Each `!!` throws if the parcel holds null at that slot. Reading fields in a
                    // different order than writeToParcel would give them the wrong values, or
                    // fail.
                    override fun createFromParcel(parcel: Parcel): Cart {
                        return Cart(
                            product = parcel.readParcelable(Cart::class.java.classLoader)!!,
                            productHash = parcel.readString()!!,
                            uiProductPrices = parcel.readParcelable(Cart::class.java.classLoader)!!,
                            usesEsizeMe = parcel.readInt() != 0,
                            quantity = parcel.readInt(),
                            isDeleteIconVisible = parcel.readInt() != 0,
                            isLastPiece = parcel.readInt() != 0,
                        )
                    }

                    // Returns an array of nulls of the requested length, as Parcelable.Creator
                    // requires.
                    override fun newArray(size: Int): Array<Cart?> = arrayOfNulls(size)
                }
            }
        }

        data class Ordered(
            override val product: Product,
            override val productHash: String,
            override val uiProductPrices: ProductPrices,
            override val usesEsizeMe: Boolean,
            val isFitRatingEnabled: Boolean,
            val esizeMeFeedback: EsizeMeFeedback?,
        ) : Content() {

            /**
             * Follows the same leading sequence as Cart, then adds the fit-rating flag and the
             * optional feedback.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(product, flags)
                out.writeString(productHash)
                out.writeParcelable(uiProductPrices, flags)
                out.writeInt(if (usesEsizeMe) 1 else 0)
                out.writeInt(if (isFitRatingEnabled) 1 else 0)
                // May write null, because the feedback is optional.
                out.writeParcelable(esizeMeFeedback, flags)
            }

            override fun describeContents(): Int = 0

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<Ordered> {
                    // Unlike the other parcelables, the feedback is read without `!!`, so a null
                    // written by writeToParcel comes back as null.
                    override fun createFromParcel(parcel: Parcel): Ordered {
                        return Ordered(
                            product = parcel.readParcelable(Ordered::class.java.classLoader)!!,
                            productHash = parcel.readString()!!,
                            uiProductPrices = parcel.readParcelable(Ordered::class.java.classLoader)!!,
                            usesEsizeMe = parcel.readInt() != 0,
                            isFitRatingEnabled = parcel.readInt() != 0,
                            esizeMeFeedback = parcel.readParcelable(Ordered::class.java.classLoader),
                        )
                    }

                    override fun newArray(size: Int): Array<Ordered?> = arrayOfNulls(size)
                }
            }
        }
    }
}

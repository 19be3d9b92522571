/*
 * Models a product's price as either a regular amount or a discounted amount paired with its
 * previous amount, and writes each variant to an Android Parcel. Each variant writes its Money
 * fields in a fixed order, and its creator reads them back in that same order. No type marker is
 * written, so whoever reads must already know which variant was written and use that variant's
 * CREATOR.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.money.Money

sealed class ProductPrice : Parcelable {
    abstract val money: Money

    data class Regular(override val money: Money) : ProductPrice() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Regular> = RegularPriceCreator()
        }
    }

    data class Discounted(
        override val money: Money,
        val oldPrice: Money
    ) : ProductPrice() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Order matters here: DiscountedCreator reads the current amount first and the old
            // amount second, so swapping these two writes would swap the values after a restore.
            parcel.writeParcelable(money, flags)
            parcel.writeParcelable(oldPrice, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Discounted> = DiscountedCreator()
        }
    }

    class RegularPriceCreator : Parcelable.Creator<Regular> {
        override fun createFromParcel(parcel: Parcel): Regular =
            Regular(parcel.readParcelable(Regular::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<Regular?> = arrayOfNulls(size)
    }

    class DiscountedCreator : Parcelable.Creator<Discounted> {
        override fun createFromParcel(parcel: Parcel): Discounted =
            Discounted(
                parcel.readParcelable(Discounted::class.java.classLoader)!!,
                parcel.readParcelable(Discounted::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<Discounted?> = arrayOfNulls(size)
    }
}

/*
 * Holds one page of product results: sub-aggregations, products, a total count and a page count.
 * It flattens them to a Parcel in a fixed order: the sub-aggregation count and entries, then the
 * product count and entries, then the total, then pageCount. createFromParcel must read in exactly
 * that order, because a Parcel carries no field names. Sub-aggregations and the total are written
 * inline through their own methods. Products go through writeParcelable, which also records each
 * item's class name.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class ProductAggregation(
    val subAggregations: List<SubAggregation> = emptyList(),
    val products: List<ListProduct> = emptyList(),
    val totalSize: ProductCount = ProductCount.EMPTY,
    val pageCount: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAggregation> = ProductAggregationCreator()
    }

    override fun describeContents(): Int = 0

    private class ProductAggregationCreator : Parcelable.Creator<ProductAggregation> {
        override fun createFromParcel(parcel: Parcel): ProductAggregation {
            // The length prefix tells how many inline entries follow; a prefix of 3 means three
            // SubAggregation records are read back to back.
            val subAggregationsSize = parcel.readInt()
            val subAggregations = ArrayList<SubAggregation>(subAggregationsSize)
            repeat(subAggregationsSize) {
                subAggregations.add(SubAggregation.CREATOR.createFromParcel(parcel))
            }

            val productsSize = parcel.readInt()
            val products = ArrayList<ListProduct?>(productsSize)
            repeat(productsSize) {
                // readParcelable needs a class loader to resolve the class name that
                // writeParcelable stored ahead of each product.
                val product: ListProduct? = @Suppress("DEPRECATION") parcel.readParcelable<ListProduct>(ProductAggregation::class.java.classLoader)
                products.add(product)
            }

            val totalSize = ProductCount.CREATOR.createFromParcel(parcel)
            val pageCount = parcel.readInt()

            // The list is built as nullable because readParcelable returns a nullable result, and
            // the cast passes it on as List<ListProduct>.
            @Suppress("UNCHECKED_CAST")
            return ProductAggregation(subAggregations, products as List<ListProduct>, totalSize, pageCount)
        }

        override fun newArray(size: Int): Array<ProductAggregation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subAggregations.size)
        subAggregations.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(products.size)
        // Unlike sub-aggregations, each product is written with its class name, which matches the
        // readParcelable call on the read side.
        products.forEach { parcel.writeParcelable(it, flags) }

        totalSize.writeToParcel(parcel, flags)

        parcel.writeInt(pageCount)
    }
}

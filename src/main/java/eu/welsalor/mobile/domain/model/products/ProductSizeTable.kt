/*
 * Holds a size chart as a list of rows, each with a required size label and optional insole and
 * foot values, and parcels it as a row count followed by each row. ProductSizeTableCreator reads
 * the count and then calls EntryCreator that many times, so rows come back in their original
 * order.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class ProductSizeTable(
    val entries: List<Entry>
) : Parcelable {

    data class Entry(
        val size: String,
        val shoeInsole: String?,
        val foot: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The strings are written in the same order that EntryCreator reads them, and the two
         * nullable fields may be written as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(size)
            parcel.writeString(shoeInsole)
            parcel.writeString(foot)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Entry> = EntryCreator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entries.size)
        entries.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSizeTable> = ProductSizeTableCreator()
    }

    class ProductSizeTableCreator : Parcelable.Creator<ProductSizeTable> {
        override fun createFromParcel(parcel: Parcel): ProductSizeTable {
            val size = parcel.readInt()
            // List(size) runs the lambda once per index in order, so each call consumes the next
            // row from the parcel; a count of 0 gives an empty list.
            val items = List(size) { Entry.CREATOR.createFromParcel(parcel) }

            return ProductSizeTable(
                entries = items
            )
        }

        override fun newArray(size: Int): Array<ProductSizeTable?> = arrayOfNulls(size)
    }


    class EntryCreator : Parcelable.Creator<Entry> {
        override fun createFromParcel(parcel: Parcel): Entry {
            return Entry(
                size = parcel.readString()!!,
                shoeInsole = parcel.readString(),
                foot = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Entry?> = arrayOfNulls(size)

    }
}

/*
 * Carries optional list context for a product: a position index, a list id and a list name, all
 * nullable and defaulting to null. The nullable strings go straight through writeString and
 * readString. The nullable index is preceded by a presence flag, so the reader knows whether a
 * second int follows.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class ProductContextData(
    val index: Int? = null,
    val listId: String? = null,
    val listName: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductContextData> = ProductContextDataCreator()
    }

    override fun describeContents(): Int = 0

    private class ProductContextDataCreator : Parcelable.Creator<ProductContextData> {
        override fun createFromParcel(parcel: Parcel): ProductContextData {
            return ProductContextData(
                index = if (parcel.readInt() != 0) parcel.readInt() else null,
                listId = parcel.readString(),
                listName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductContextData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block writes 1 as a side effect before the outer writeInt runs. A present index
        // therefore produces 1 and then the value, so 5 becomes [1, 5]. A null index writes only
        // 0, and the reader checks this flag before reading another int.
        parcel.writeInt(index?.let {
            parcel.writeInt(1)
            it
        } ?: 0)

        parcel.writeString(listId)
        parcel.writeString(listName)
    }
}

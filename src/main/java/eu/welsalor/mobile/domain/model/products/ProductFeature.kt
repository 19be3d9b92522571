/*
 * Holds a feature title and its description, and flattens them as two strings, title first and
 * description second. The creator reads them back in that order and asserts that each is non-null.
 * A parcel missing either string throws instead of producing a feature with a null field.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class ProductFeature(
    val title: String,
    val description: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductFeature> = ProductFeatureCreator()
    }

    override fun describeContents(): Int = 0

    private class ProductFeatureCreator : Parcelable.Creator<ProductFeature> {
        override fun createFromParcel(parcel: Parcel): ProductFeature {
            return ProductFeature(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductFeature?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }
}

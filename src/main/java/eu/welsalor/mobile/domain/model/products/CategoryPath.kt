/*
 * Models a category chain as nested CategoryPath links and parcels the whole chain recursively,
 * with each level writing its name and then a presence marker.
 */
package eu.welsalor.mobile.domain.model.products

import android.os.Parcel
import android.os.Parcelable

data class CategoryPath(
    val name: String,
    val subcategory: CategoryPath? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)

        // A marker of 1 means a child level follows, so Food > Fruit is stored as "Food", 1,
        // "Fruit", 0.
        subcategory?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryPath> {

        override fun createFromParcel(parcel: Parcel): CategoryPath {
            return CategoryPath(
                name = parcel.readString()!!,
                subcategory = if (parcel.readInt() == 0) null
                    else createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CategoryPath?> = arrayOfNulls(size)
    }

}

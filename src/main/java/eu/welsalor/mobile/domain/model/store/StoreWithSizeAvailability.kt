/*
 * Wraps a store with whether a product is available there and the product's sizes. It is parcelled
 * as the store's own fields, then a 1 or 0 flag, then the size list.
 */
package eu.welsalor.mobile.domain.model.store

import android.os.Parcel
import android.os.Parcelable

data class StoreWithSizeAvailability(
    val store: Store,
    val isProductAvailable: Boolean,
    val productSizes: List<String>,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        Store.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written inline with no class name, so the constructor must read it back through
        // Store.CREATOR before the flag.
        store.writeToParcel(parcel, flags)
        parcel.writeInt(if (isProductAvailable) 1 else 0)
        parcel.writeStringList(productSizes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreWithSizeAvailability> {
        override fun createFromParcel(parcel: Parcel): StoreWithSizeAvailability {
            return StoreWithSizeAvailability(parcel)
        }

        override fun newArray(size: Int): Array<StoreWithSizeAvailability?> {
            return arrayOfNulls(size)
        }
    }
}

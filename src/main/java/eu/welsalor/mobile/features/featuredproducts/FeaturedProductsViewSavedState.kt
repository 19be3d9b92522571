/*
 * A Parcelable saved state carries a view's own super state together with a sparse array of child
 * states keyed by view id.
 */
package eu.welsalor.mobile.features.featuredproducts

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

data class FeaturedProductsViewSavedState(
    val state: Parcelable?,
    val childrenStates: SparseArray<Parcelable>
) : View.BaseSavedState(state) {

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the super state, then the child count, then each key and state pair.
        // createFromParcel must read them in exactly this order; for example, two children give
        // count 2, key, state, key, state.
        parcel.writeParcelable(state, flags)

        val size = childrenStates.size()
        parcel.writeInt(size)

        for (idx in 0 until size) {
            parcel.writeInt(childrenStates.keyAt(idx))
            parcel.writeParcelable(childrenStates.valueAt(idx), flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeaturedProductsViewSavedState> {
        override fun createFromParcel(parcel: Parcel): FeaturedProductsViewSavedState {
            val state = parcel.readParcelable<Parcelable?>(FeaturedProductsViewSavedState::class.java.classLoader)
            val elements = parcel.readInt()

            // The capacity is sized from the stored count, and each iteration reads one key and
            // then one state.
            val childrenSavedState = SparseArray<Parcelable>(elements)
            repeat(elements) {
                childrenSavedState.put(
                    parcel.readInt(),
                    parcel.readParcelable(FeaturedProductsViewSavedState::class.java.classLoader)
                )
            }
            return FeaturedProductsViewSavedState(
                state = state,
                childrenStates = childrenSavedState,
            )
        }

        override fun newArray(size: Int): Array<out FeaturedProductsViewSavedState?> {
            return arrayOfNulls(size)
        }
    }
}

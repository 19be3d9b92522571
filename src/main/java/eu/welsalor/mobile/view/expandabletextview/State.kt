/*
 * Root of the view's sealed state hierarchy, parcelable so that ExpandableTextView can save it.
 * Hidden is a singleton whose parcel holds a single int.
 */
package eu.welsalor.mobile.view.expandabletextview

import android.os.Parcel
import android.os.Parcelable

sealed class State : Parcelable {

    object Hidden : State() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(1)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Hidden> = object : Parcelable.Creator<Hidden> {

            // Returns the shared Hidden object; the int is read only to consume what writeToParcel
            // wrote.
            override fun createFromParcel(parcel: Parcel) = Hidden.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<Hidden>(size)
        }
    }

}

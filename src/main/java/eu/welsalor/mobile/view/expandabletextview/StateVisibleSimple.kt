/*
 * Visible state for content with a single text and no expand action; it writes that one string to
 * a parcel and is rebuilt from it.
 */
package eu.welsalor.mobile.view.expandabletextview

import android.os.Parcel
import android.os.Parcelable

class StateVisibleSimple(val text: String) : State() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(text)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StateVisibleSimple?> = object : Parcelable.Creator<StateVisibleSimple?> {
            // The non-null assertion holds because the text written by writeToParcel is a non-null
            // property.
            override fun createFromParcel(parcel: Parcel) = StateVisibleSimple(text = parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<StateVisibleSimple>(size)
        }
    }
}

/*
 * Expandable text in two variants. Each holds the text it shows and the other text, and toggle
 * swaps them into the opposite variant. So Collapsed("Hi", "Hi there").toggle() gives Expanded("Hi
 * there", "Hi"), and toggling again gives back the first pair. Both variants write text and then
 * otherText to a parcel, and read them back in that order.
 */
package eu.welsalor.mobile.view.expandabletextview

import android.os.Parcel
import android.os.Parcelable

sealed class StateVisibleExpandable : State() {
    abstract val text: String

    /**
     * Returns a new object rather than changing this one, so the caller must keep the result, as
     * onExpandClick does.
     */
    abstract fun toggle(): StateVisibleExpandable

    class Expanded(override val text: String, val otherText: String) : StateVisibleExpandable() {
        override fun toggle(): Collapsed = Collapsed(otherText, text)

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(text)
                writeString(otherText)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Expanded?> = object : Parcelable.Creator<Expanded?> {
                // The non-null assertions rely on writeToParcel having written two non-null
                // strings, which the non-null properties ensure.
                override fun createFromParcel(parcel: Parcel) = Expanded(
                    text = parcel.readString()!!,
                    otherText = parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Expanded>(size)
            }
        }
    }

    class Collapsed(override val text: String, val otherText: String) : StateVisibleExpandable() {
        override fun toggle(): Expanded = Expanded(otherText, text)

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(text)
                writeString(otherText)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Collapsed?> = object : Parcelable.Creator<Collapsed?> {
                // Reads the fields in the same order that writeToParcel writes them.
                override fun createFromParcel(parcel: Parcel) = Collapsed(
                    text = parcel.readString()!!,
                    otherText = parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Collapsed>(size)
            }
        }
    }
}

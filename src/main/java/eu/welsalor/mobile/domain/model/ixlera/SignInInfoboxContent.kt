/*
 * Holds sign-in infobox text with its text and background colors as RGB hex strings, and parcels
 * them as three strings.
 */
package eu.welsalor.mobile.domain.model.ixlera

import android.os.Parcel
import android.os.Parcelable

data class SignInInfoboxContent(
    val text: String,
    val textColorRgbHex: String,
    val backgroundColorRgbHex: String,
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<SignInInfoboxContent> = SignInInfoboxContentCreator()
    }

    class SignInInfoboxContentCreator : Parcelable.Creator<SignInInfoboxContent> {
        override fun newArray(size: Int): Array<out SignInInfoboxContent?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): SignInInfoboxContent {
            // Reads must follow writeToParcel's order: text, then text color, then background
            // color. Swapping the last two would exchange the colors without any error. The !!
            // throws if a null string comes back.
            val text = source.readString()!!
            val textColor = source.readString()!!
            val backgroundColor = source.readString()!!
            return SignInInfoboxContent(text, textColor, backgroundColor)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The write order here defines the layout that createFromParcel reads back.
        dest.writeString(text)
        dest.writeString(textColorRgbHex)
        dest.writeString(backgroundColorRgbHex)
    }
}

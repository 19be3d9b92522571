/*
 * Holds a validated postal-code pattern made of '0' digit slots, '-' and ' ', where an empty
 * pattern is also accepted. parseOrNull is the public way to build one from text. The value
 * round-trips through a parcel as its single string and compares by pattern.
 */
package eu.welsalor.mobile.domain.model.marketconfig

import android.os.Parcel
import android.os.Parcelable

class PostCodeMask private constructor(val pattern: String) : Parcelable {
    init {
        // Unlike the phone Mask, an empty pattern passes, e.g. "" is valid with zero digits while
        // "AB-1" is rejected.
        require(isEmpty() || containsOnlyPostCodeChars())
    }

    private fun containsOnlyPostCodeChars(): Boolean {
        val postCodeChars = listOf('0', '-', ' ')
        return pattern.all { it in postCodeChars }
    }

    fun countZeros() = pattern.count { it == '0' }

    fun isEmpty(): Boolean = pattern.isEmpty()

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "PostCodeMask(pattern=$pattern)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostCodeMask) return false

        if (pattern != other.pattern) return false

        return true
    }

    override fun hashCode(): Int {
        return pattern.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<PostCodeMask> {
        override fun createFromParcel(source: Parcel): PostCodeMask =
            readFrom(source)

        override fun newArray(size: Int): Array<PostCodeMask?> = arrayOfNulls(size)

        /**
         * Reuses the validating constructor, so a parcel carrying an invalid pattern throws rather
         * than producing null.
         */
        private fun readFrom(source: Parcel) = PostCodeMask(
            source.readString()!!
        )

        fun parseOrNull(pattern: String): PostCodeMask? {
            return try {
                PostCodeMask(pattern)
            } catch (ignored: IllegalArgumentException) {
                null
            }
        }

        private fun writeTo(mask: PostCodeMask, dest: Parcel, flags: Int) {
            dest.writeString(mask.pattern)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        writeTo(this, dest, flags)
    }
}

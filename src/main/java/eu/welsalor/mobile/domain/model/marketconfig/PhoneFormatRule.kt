/*
 * Constrains a phone number's format in one of three ways: a digit mask, a minimum and maximum
 * length, or the EmptyMask singleton. createRule turns raw, possibly missing config values into
 * one of these. Private constructors with init checks ensure every Mask and LengthRange instance
 * is valid. Each variant implements Parcelable by hand and uses value-based equals, so a restored
 * rule compares equal to the one that was written.
 */
package eu.welsalor.mobile.domain.model.marketconfig

import android.os.Parcel
import android.os.Parcelable

sealed class PhoneFormatRule : Parcelable {
    companion object {
        /**
         * A valid mask always wins; an empty or invalid mask falls through to the length pair,
         * which needs both values and min <= max. Example: ("", 9, 12) gives LengthRange(9, 12),
         * (null, 12, 9) gives null, and EmptyMask is never returned here.
         */
        fun createRule(mask: String?, minLength: Int?, maxLength: Int?): PhoneFormatRule? {
            mask?.let { Mask.createOrNull(it) }?.let { return it }
            if (minLength == null || maxLength == null) return null
            return LengthRange.createOrNull(minLength, maxLength)
        }
    }

    class Mask private constructor(val pattern: String) : PhoneFormatRule() {
        /**
         * Only non-empty patterns made of '0' and ' ' pass, so a rejected pattern surfaces as
         * IllegalArgumentException, which createOrNull converts to null.
         */
        init {
            require(hasPattern() && isBlankPattern())
        }

        // True when the pattern holds only digit placeholders ('0') and spaces
        private fun isBlankPattern(): Boolean {
            return pattern.all { it == '0' || it == ' ' }
        }

        /**
         * Each '0' is one digit, so "000 000" expects 6 digits.
         */
        fun countZeros() = pattern.count { it == '0' }

        fun hasPattern(): Boolean = pattern.isNotEmpty()

        override fun describeContents(): Int = 0

        override fun toString(): String {
            return "Mask(pattern=$pattern)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Mask) return false

            if (pattern != other.pattern) return false

            return true
        }

        override fun hashCode(): Int {
            return pattern.hashCode()
        }

        companion object CREATOR : Parcelable.Creator<Mask> {
            override fun createFromParcel(source: Parcel): Mask = readFrom(source)

            override fun newArray(size: Int): Array<Mask?> = arrayOfNulls(size)

            /**
             * Goes through the validating constructor, so an invalid string from the parcel throws
             * instead of yielding null, and a null string fails the !! assertion.
             */
            private fun readFrom(source: Parcel): Mask {
                return Mask(
                    source.readString()!!
                )
            }

            fun createOrNull(pattern: String): Mask? {
                return try {
                    Mask(pattern)
                } catch (ignored: IllegalArgumentException) {
                    null
                }
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.pattern)
        }
    }

    class LengthRange private constructor(val min: Int, val max: Int) : PhoneFormatRule() {
        init {
            // Equal bounds are allowed, e.g. (9, 9) fixes the length exactly, while (12, 9) is
            // rejected.
            require(max >= min)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            writeTo(this, dest, flags)
        }

        override fun toString(): String {
            return "LengthRange(min=$min, max=$max)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LengthRange) return false

            if (min != other.min) return false

            return max == other.max
        }

        override fun hashCode(): Int {
            return min.hashCode() * 31 + max.hashCode()
        }

        companion object CREATOR : Parcelable.Creator<LengthRange> {
            override fun createFromParcel(source: Parcel): LengthRange =
                    readFrom(source)

            override fun newArray(size: Int): Array<LengthRange?> = arrayOfNulls(size)

            /**
             * Reads min then max, matching the order writeTo emits them; swapping either side
             * would exchange the bounds or fail the init check.
             */
            private fun readFrom(source: Parcel) = LengthRange(
                    source.readInt(),
                    source.readInt()
            )

            private fun writeTo(range: LengthRange, dest: Parcel, flags: Int) {
                dest.writeInt(range.min)
                dest.writeInt(range.max)
            }

            fun createOrNull(min: Int, max: Int): LengthRange? {
                return try {
                    LengthRange(min, max)
                } catch (ignored: IllegalArgumentException) {
                    null
                }
            }
        }
    }

    object EmptyMask : PhoneFormatRule() {
        override fun describeContents(): Int = 0

        /**
         * Writes a placeholder int that the creator reads and discards, keeping reads aligned with
         * writes; the value itself carries no data.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun toString(): String {
            return "EmptyMask"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EmptyMask) return false

            return true
        }

        /**
         * A fixed constant is consistent with equals because EmptyMask is a singleton and equals
         * matches only EmptyMask.
         */
        override fun hashCode(): Int {
            return -756977176
        }


        @JvmField
        val CREATOR = object : Parcelable.Creator<EmptyMask> {
            override fun createFromParcel(source: Parcel): EmptyMask {
                source.readInt()
                return EmptyMask
            }

            override fun newArray(size: Int): Array<EmptyMask?> {
                return arrayOfNulls(size)
            }
        }
    }
}

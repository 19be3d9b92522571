package eu.welsalor.mobile.rulededittext

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.rulededittext.internal.MaskFormatter
import eu.welsalor.mobile.rulededittext.internal.TextSanitizer
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 *  Describes what the contents format should look like.
 *
 *  Three rules are implemented:
 *    * mask formatter [FormatRule.Mask]
 *    * length range formatter [FormatRule.LengthRange]
 *    * digits only formatter limited by length [FormatRule.EmptyMask]
 */
sealed class FormatRule : Parcelable {
    /**
     *  Simple mask pattern formatter rule.
     *
     *  "0" in the pattern stands for a single digit,
     *  every other character of the pattern has to be a separator.
     */
    @Parcelize
    data class Mask private constructor(val pattern: String) : FormatRule() {
        private val source = pattern
        /**
         * Separators count toward the length as well as digit slots, so the pattern "00-00" gives
         * 5.
         */
        override val maxLength = pattern.length

        companion object : Parceler<Mask> {
            /**
             * Reads back the single string that write stores. The init check runs again here, so
             * an invalid pattern throws.
             */
            override fun create(parcel: Parcel): Mask = Mask(parcel.readString()!!)

            fun createOrNull(pattern: String): Mask? =
                try {
                    Mask(pattern)
                } catch (e: IllegalArgumentException) {
                    null
                }

            override fun Mask.write(parcel: Parcel, flags: Int) {
                parcel.writeString(pattern)
            }
        }

        init {
            // A pattern character that is neither '0' nor a separator throws. createOrNull turns
            // that failure into null.
            require(isValidPattern())
        }

        private fun isValidPattern() =
            pattern.all { character ->
                with(TextSanitizer) { character.isSeparator() } || character == '0'
            }

        override fun format(input: String) = MaskFormatter.format(this, input)

        override fun accepts(input: String) = MaskFormatter.matchesMask(this, input)
    }

    /**
     *  Minimum and maximum text length range.
     *
     *  If one needs to only ensure the maximum length,
     *  the minimum length value can be set to 1.
     */
    @Parcelize
    data class LengthRange private constructor(val min: Int, val max: Int) : FormatRule() {
        private val placeholder = ""
        private val limit = max
        override val maxLength: Int
            get() = limit

        companion object : Parceler<LengthRange> {
            /**
             * Reads min and then max, the same order write uses. Swapping them would usually fail
             * the min < max check.
             */
            override fun create(parcel: Parcel): LengthRange = LengthRange(parcel.readInt(), parcel.readInt())

            fun createOrNull(min: Int, max: Int): LengthRange? =
                try {
                    LengthRange(min, max)
                } catch (e: IllegalArgumentException) {
                    null
                }

            override fun LengthRange.write(parcel: Parcel, flags: Int) {
                parcel.writeInt(min)
                parcel.writeInt(max)
            }
        }

        init {
            require(1 <= min)
            // The bound is strict, so equal bounds such as (3, 3) make createOrNull return null.
            require(min < max)
        }

        override fun format(input: String) =
            input.filter { character ->
                character.isDigit()
            }.run {
                // Keeps only digits and cuts them to max. With max 4, "1a2345" becomes "1234".
                substring(0, minOf(this.length, max))
            }

        /**
         * The upper bound is exclusive and counts every character. With (1, 12), a 12-character
         * input is rejected.
         */
        override fun accepts(input: String) = min <= input.length && input.length < max
    }

    /**
     *  Simple mask that keeps only digits, up to the maximum number of characters provided,
     *  without any further formatting.
     */
    @Parcelize
    data class EmptyMask(override val maxLength: Int) : FormatRule() {
        init {
            // Zero or a negative length throws here, because this rule has no createOrNull.
            require(maxLength > 0)
        }

        private val placeholder = ""

        companion object : Parceler<EmptyMask> {
            override fun create(parcel: Parcel): EmptyMask = EmptyMask(parcel.readInt())

            override fun EmptyMask.write(parcel: Parcel, flags: Int) {
                parcel.writeInt(maxLength)
            }
        }

        override fun format(input: String) =
            input.filter { character ->
                character.isDigit()
            }.run {
                substring(0, minOf(this.length, maxLength))
            }

        /**
         * This bound is exclusive too. Lengths from 0 to maxLength - 1 are accepted, including an
         * empty input.
         */
        override fun accepts(input: String) = input.length < maxLength
    }

    abstract fun format(input: String): String

    abstract fun accepts(input: String): Boolean

    abstract val maxLength: Int

    override fun toString() =
        when (this) {
            is Mask -> "Mask($pattern)"
            is LengthRange -> "LengthRange($min, $max)"
            is EmptyMask -> "EmptyMask($maxLength)"
        }
}

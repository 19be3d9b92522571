/*
 * Turns a raw custom colour string into a HexColor holding an uppercase six-digit RGB hex value.
 * The checks run inside runCatching, and parseCustom returns a Result rather than throwing.
 */
package eu.welsalor.mobile.domain.model.common

import android.os.Parcelable
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.runCatching
import kotlinx.parcelize.Parcelize

@Parcelize
public data class HexColor private constructor(public val value: String) : Parcelable {
    public companion object {
        public fun parseCustom(value: String?): Result<HexColor> = runCatching {
            requireNotNull(value) { "Custom color must not be null." }
            require(value.isNotBlank()) { "Custom color must not be blank." }

            // Expand short hex codes without alpha channel e.g. '#FFF' to '#FFFFFF'
            val rgbHex = value.expandShortHex()
            // For example, "#fA3" expands to "#ffAA33" and passes here. Input of any other length,
            // or with an alpha channel such as "#FFFFFFFF", fails this match.
            require(hexColorPattern.matches(rgbHex)) {
                "Custom color must be a valid RGB hex value such as #FF6730 but was: $value"
            }

            // Uppercasing makes "#ff6730" and "#FF6730" equal data-class values.
            HexColor(
                value = rgbHex.uppercase(),
            )
        }

        private fun String.expandShortHex(): String = when (length) {
            // Only four-character input is rewritten. A four-character string that doesn't match
            // the regex comes back unchanged and is rejected later.
            4 -> replace(Regex("#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])"), "#$1$1$2$2$3$3")
            else -> this
        }
    }
}

/*
 * Represents a component color as a resource color, a predefined default or a custom color parsed
 * from a hex string through HexColor; parsing either propagates failures or falls back to a
 * caller-supplied default.
 */
package eu.welsalor.mobile.features.modularview.model

import androidx.annotation.ColorRes
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.domain.model.common.HexColor
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.throwOnFailure

sealed interface Color {

    companion object {
        fun parseOrDefault(
            rgbHex: String?,
            default: Color,
        ): Color = rgbHex?.let { runCatching { parseHex(rgbHex) }.getOrNull() } ?: default

        fun parseHex(
            rgbHex: String?,
        ): Custom? {
            // A null input returns null; otherwise the parse result is checked with throwOnFailure
            // before its value is wrapped in Custom.
            return rgbHex?.let { hexString ->
                val result = HexColor.parseCustom(hexString)
                result.throwOnFailure()
                Custom(result.getOrThrow())
            }
        }
    }

    sealed class ResourceColor(@ColorRes val resId: Int) : Color {

        data object ResourcePrimary : ResourceColor(ColorIds.primary) {

            override fun toString(): String = "Primary"
        }

        data object ResourceWhite : ResourceColor(ColorIds.white) {

            override fun toString(): String = "White"
        }
    }

    /**
     * Predefined extends ResourceColor, so Default also carries a resource id and matches checks
     * for ResourceColor.
     */
    sealed class Predefined(@ColorRes resId: Int) : ResourceColor(resId) {

        data object Default : Predefined(ColorIds.textPrimary) {

            override fun toString(): String = "Default"
        }
    }

    data class Custom(
        val hexColor: HexColor,
    ) : Color
}

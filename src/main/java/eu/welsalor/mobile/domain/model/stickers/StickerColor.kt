/*
 * Models a sticker colour as either a raw integer or a parsed HexColor, both parcelable so they
 * can be passed in Android bundles; the companion factories build each case, and hex input must
 * pass HexColor.parseCustom.
 */
package eu.welsalor.mobile.domain.model.stickers

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.common.HexColor
import kotlinx.parcelize.Parcelize
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.utils.result.map

sealed interface StickerColor : Parcelable {
    @Parcelize
    data class Value(val color: Int) : StickerColor

    @Parcelize
    data class Hex(val hex: HexColor) : StickerColor

    companion object {
        /**
         * Returns null, rather than throwing, when HexColor.parseCustom rejects the string.
         */
        fun fromHex(hex: String): StickerColor? {
            // The result from parseCustom is mapped so a success becomes Hex, then unwrapped with
            // getOrNull.
            return HexColor
                .parseCustom(hex)
                .map { Hex(it) }
                .getOrNull()
        }

        /**
         * Any Int is wrapped unchanged, with no validation.
         */
        fun ofColor(color: Int): StickerColor {
            return Value(color)
        }
    }
}

/*
 * Lists the sticker kinds as a parcelable sealed set: a text label with optional colours and three
 * singleton objects that carry no data.
 */
package eu.welsalor.mobile.domain.model.stickers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface StickerType : Parcelable {
    /**
     * Both colours are nullable, so a label can hold text with no colour set.
     */
    @Parcelize
    data class Label(
        val content: String,
        val textColor: StickerColor?,
        val backgroundColor: StickerColor?,
    ) : StickerType

    @Parcelize
    data object DefaultAddress : StickerType

    @Parcelize
    data object ServiceUnavailable : StickerType

    @Parcelize
    data object ServiceAvailable : StickerType
}

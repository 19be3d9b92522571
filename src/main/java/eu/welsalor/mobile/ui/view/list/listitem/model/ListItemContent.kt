/*
 * Defines the content one list row can show as a closed set of variants. Each variant pairs a
 * ListItemImage and title with an optional subtitle and click action, then adds one extra element:
 * stickers, an availability label or a change-button flag. Because the interface is sealed, a
 * `when` over it can cover every variant without an else branch.
 */
package eu.welsalor.mobile.ui.view.list.listitem.model

import eu.welsalor.mobile.domain.model.stickers.StickerType

sealed interface ListItemContent {

    data class TextOnly(
        val image: ListItemImage,
        val title: CharSequence,
        val subtitle: CharSequence? = null,
        val action: (() -> Unit)? = null,
    ) : ListItemContent

    /**
     * Unlike TextOnly, no field here has a default, so callers must pass every value, even null
     * ones.
     */
    data class TextAndStickers(
        val image: ListItemImage,
        val title: CharSequence,
        val subtitle: CharSequence?,
        val stickers: List<StickerType>,
        val action: (() -> Unit)?,
    ) : ListItemContent

    data class TextAndAvailability(
        val image: ListItemImage,
        val title: CharSequence,
        val subtitle: CharSequence? = null,
        val action: (() -> Unit)? = null,
        val serviceAvailabilityLabel: ServiceAvailability? = null,
    ) : ListItemContent

    /**
     * With the default of false for isButtonVisible, the button stays hidden unless it is asked
     * for.
     */
    data class TextAndChangeButton(
        val image: ListItemImage,
        val title: CharSequence,
        val subtitle: CharSequence? = null,
        val isButtonVisible: Boolean = false,
        val action: (() -> Unit)? = null,
    ) : ListItemContent

    data class TextWithAdditionalInformationAndChangeButton(
        val image: ListItemImage,
        val title: CharSequence,
        val subtitle: CharSequence?,
        val additionalInformation: CharSequence?,
        val isButtonVisible: Boolean,
        val action: (() -> Unit)?,
    ) : ListItemContent
}

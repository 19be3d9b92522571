/*
 * A single-line text badge, centered and cut off with an ellipsis at the end. A StickerType
 * decides its text, text color and background, and a StickerSize decides its text size and side
 * padding. When inflated from XML, init reads the size and then the type from the sticker
 * attributes, and styles the badge only if the type attribute resolves to a type. Stickers created
 * in code start unstyled, and callers apply a type and a size later through setStickerStyleByType
 * and setStickerSize. Colors pass through StickerColor: it is either a hex string, parsed when the
 * style is applied, or a ready color int.
 */
package eu.welsalor.mobile.view.stickersview

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import eu.welsalor.mobile.design.DimenResources
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.domain.model.stickers.StickerColor
import eu.welsalor.mobile.domain.model.stickers.StickerType
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.font.FontProvider
import eu.welsalor.mobile.ui.font.FontType
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.getOptionalInt
import eu.welsalor.mobile.utils.view.common.getThemeColor
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.view.stickersView.StickerAttrs
import javax.inject.Inject

internal class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : StickerViewBase(context, attrs, defStyleAttr) {

    @Inject
    lateinit var fontProvider: FontProvider

    private var type: StickerType? = null
    /**
     * Holds the size read from XML. setStickerSize applies a size without writing to this field.
     */
    private var size: StickerSize = StickerSize.Small

    init {
        setSingleLine()
        gravity = Gravity.CENTER
        typeface = fontProvider.getTypeface(FontType.Medium)
        ellipsize = TextUtils.TruncateAt.END
        setSizeFromAttrs(attrs)
        setTypeFromAttrs(attrs)
    }

    /**
     * A Label with no background color of its own falls back to the secondary sticker color.
     * ServiceAvailable takes its color from a theme attribute, not from a fixed color id.
     */
    private fun backgroundColorFor(type: StickerType): StickerColor = when (type) {
        is StickerType.DefaultAddress -> StickerColor.ofColor(getColor(ColorIds.stickerPrimary))
        is StickerType.Label -> type.backgroundColor ?: StickerColor.ofColor(getColor(ColorIds.stickerSecondary))
        is StickerType.ServiceAvailable -> StickerColor.ofColor(getThemeColor(DimenResources.stickerAvailable))
        is StickerType.ServiceUnavailable -> StickerColor.ofColor(getColor(ColorIds.stickerUnavailable))
    }

    /**
     * Label text is shown exactly as given. Every other type uses a translated string.
     */
    private fun textFor(type: StickerType): String = when (type) {
        is StickerType.DefaultAddress -> getViewString(TranslationStrings.defaultAddress)
        is StickerType.Label -> type.content
        is StickerType.ServiceAvailable -> getViewString(TranslationStrings.serviceAvailable)
        is StickerType.ServiceUnavailable -> getViewString(TranslationStrings.serviceUnavailable)
    }

    /**
     * Label defaults to primary text over a secondary background, and DefaultAddress reverses that
     * pair. Each Label color falls back on its own when it is null.
     */
    private fun textColorFor(type: StickerType): StickerColor = when (type) {
        is StickerType.DefaultAddress -> StickerColor.ofColor(getColor(ColorIds.stickerSecondary))
        is StickerType.ServiceAvailable -> StickerColor.ofColor(getColor(ColorIds.stickerSecondary))
        is StickerType.ServiceUnavailable -> StickerColor.ofColor(getColor(ColorIds.stickerPrimary))
        is StickerType.Label -> type.textColor ?: StickerColor.ofColor(getColor(ColorIds.stickerPrimary))
    }

    /**
     * Hex colors are parsed on every apply. Color.parseColor throws IllegalArgumentException on a
     * string it cannot read, so a malformed hex fails here, during styling.
     */
    private fun StickerColor.toColorInt(): Int = when (this) {
        is StickerColor.Hex -> Color.parseColor(hex.value)
        is StickerColor.Value -> color
    }

    private fun setSizeFromAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, StickerAttrs.stickerStyleable, 0, 0)
        // The default is Small's ordinal 0, so a view without the attribute is Small. A value of 1
        // gives Large, which means 12sp text and 6dp side padding.
        val sizeValue = typedArray.getInt(StickerAttrs.stickerSizeAttr, StickerSize.Small.ordinal)
        size = StickerSize.fromOrdinal(sizeValue)
        setStickerSize(size)
        // Recycling returns the array to the framework pool, so it must not be read after this
        // call.
        typedArray.recycle()
    }

    private fun setTypeFromAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, StickerAttrs.stickerStyleable, 0, 0)
        // Codes: 0 or any unknown value means no type, 1 DefaultAddress, 2 Label, 3
        // ServiceAvailable and 4 ServiceUnavailable.
        val typeValue = typedArray.getInt(StickerAttrs.stickerTypeAttr, 0)
        type = when (typeValue) {
            0 -> null
            1 -> StickerType.DefaultAddress
            2 -> {
                val text = typedArray.getString(StickerAttrs.stickerTextAttr)
                val firstColor = typedArray.getOptionalInt(StickerAttrs.stickerFirstColorAttr)
                val secondColor = typedArray.getOptionalInt(StickerAttrs.stickerSecondColorAttr)
                // A Label without text resolves to no type at all, so any colors given with it are
                // dropped as well.
                text?.let { labelText ->
                    StickerType.Label(
                        labelText,
                        firstColor?.let { StickerColor.ofColor(it.toInt()) },
                        secondColor?.let { StickerColor.ofColor(it.toInt()) },
                    )
                }
            }

            3 -> StickerType.ServiceAvailable
            4 -> StickerType.ServiceUnavailable
            else -> null
        }
        // With no resolved type, no styling happens and the view keeps its default text and
        // colors.
        type?.let {
            setStickerStyleByType(it)
        }
        typedArray.recycle()
    }

    /**
     * The TextView textSize property is set in sp. Only the start and end padding change, and the
     * current top and bottom padding are passed back unchanged.
     */
    fun setStickerSize(size: StickerSize) {
        when (size) {
            StickerSize.Large -> {
                textSize = 12f
                setPadding(6.dpToPx(), paddingTop, 6.dpToPx(), paddingBottom)
            }

            StickerSize.Small -> {
                textSize = 10f
                setPadding(4.dpToPx(), paddingTop, 4.dpToPx(), paddingBottom)
            }
        }
    }

    /**
     * Each call replaces the text color, the background and the text, so one view can be restyled
     * many times.
     */
    fun setStickerStyleByType(type: StickerType) {
        setTextColor(textColorFor(type).toColorInt())
        setBackgroundColor(backgroundColorFor(type).toColorInt())
        text = textFor(type)
    }
}

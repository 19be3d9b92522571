/*
 * A flow layout that shows a row of StickerViews built from a list of StickerTypes. setData shows
 * every type in the list. layoutStickers adds only the stickers whose measured widths fit inside
 * the view's current width, and returns the rest. Both methods first remove all children, and both
 * hide the view when the list is empty. The sticker size comes from attributes or from
 * setStickerSize, and it applies only to stickers created after it is set.
 */
package eu.welsalor.mobile.view.stickersview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import eu.welsalor.mobile.domain.model.stickers.StickerType
import eu.welsalor.mobile.view.flowlayout.FlowLayout
import eu.welsalor.mobile.view.stickersView.StickerAttrs

/**
 * StickersView is a [FlowLayout] extension to show [StickerView] items
 */
public class StickersView(context: Context, attrs: AttributeSet?) : FlowLayout(context, attrs) {

    private var stickerSize: StickerSize = StickerSize.Small

    init {
        setSizeFromAttrs(attrs)
    }

    /**
     * Measures a sticker that is not attached, to get its width before deciding whether to add it.
     */
    private fun measureWidth(view: View): Int {
        view.measure(
            WRAP_CONTENT,
            WRAP_CONTENT,
        )
        return view.measuredWidth
    }

    private fun createStickerView(type: StickerType): StickerView =
        StickerView(context).apply {
            id = View.generateViewId()
            setStickerStyleByType(type)
            setStickerSize(stickerSize)
        }

    /**
     * The check is inclusive, so a sticker that ends exactly at the width still fits. width is the
     * laid-out width, and it is 0 before layout.
     */
    private fun fitsInWidth(overallWidth: Int, stickerWidth: Int): Boolean =
        overallWidth + stickerWidth <= width

    private fun setSizeFromAttrs(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, StickerAttrs.stickersViewStyleable, 0, 0)
        val sizeValue = typedArray.getInt(StickerAttrs.stickersSizeAttr, StickerSize.Small.ordinal)
        stickerSize = StickerSize.fromOrdinal(sizeValue)
        typedArray.recycle()
    }

    /**
     * Align stickers to the end of this view
     */
    public fun alignEnd() {
        gravity = Gravity.END
    }

    /**
     * Layout stickers going from first added to last added
     * Return a list of items which will not fit on this line
     */
    public fun layoutStickers(list: List<StickerType>): List<StickerType> {
        removeAllViews()
        var leftoverStickers: List<StickerType> = emptyList()

        if (list.isNotEmpty()) {
            visibility = VISIBLE
            // The accumulator is a mutable copy of the list paired with the running width, which
            // starts at paddingEnd. A sticker that does not fit is skipped, but later, narrower
            // stickers are still tried. For example, with width 200, spacing 8 and sticker widths
            // 80, 150 and 40: 80 fits and the total becomes 88, 150 would reach 238 and is
            // skipped, and 40 reaches 128 and fits. The call returns only the 150 sticker.
            val leftoverTypes = list
                .fold(list.toMutableList() to paddingEnd) { (remaining, currentTotalWidth), item ->
                    val currentView = createStickerView(item)
                    val viewWidth = measureWidth(currentView)
                    if (fitsInWidth(currentTotalWidth, viewWidth)) {
                        addView(currentView)
                        // This removes the first equal element. With duplicate types, one copy is
                        // removed for each one placed.
                        remaining.remove(item)
                        remaining to (currentTotalWidth + viewWidth + childSpacing)
                    } else {
                        remaining to currentTotalWidth
                    }
                }
            leftoverStickers = leftoverTypes.first
            /**
             * Add the first sticker anyway if it doesn't fit
             */
            if (leftoverTypes.first.size == list.size) {
                addView(createStickerView(list.first()))
                leftoverStickers = list.drop(1)
            }
        } else {
            visibility = GONE
        }
        return leftoverStickers
    }

    public fun setData(list: List<StickerType>) {
        removeAllViews()
        if (list.isNotEmpty()) {
            visibility = VISIBLE
            // Every sticker is added in list order, with no width check.
            list
                .map { type -> createStickerView(type) }
                .forEach { view -> addView(view) }
        } else {
            visibility = GONE
        }
    }

    /**
     * Stickers already shown keep their size. The new size is used on the next setData or
     * layoutStickers call.
     */
    public fun setStickerSize(stickerSize: StickerSize) {
        this.stickerSize = stickerSize
    }
}

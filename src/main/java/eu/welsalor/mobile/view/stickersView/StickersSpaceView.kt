/*
 * A two-row sticker area. It inflates a binding that holds two StickersView rows, gives both rows
 * the same size from attributes, and sets padding on the first row. setData waits for the next
 * pre-draw so that the first row has a real width. It then fills the first row with the stickers
 * that fit, and hands every leftover sticker to the second row, which adds them without any width
 * check.
 */
package eu.welsalor.mobile.view.stickersview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import eu.welsalor.mobile.domain.model.stickers.StickerType
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.view.stickersView.StickerAttrs
import eu.welsalor.mobile.view.stickersView.databinding.StickersViewBinding

/**
 * A [ConstraintLayout] extension to show two lines of [StickerView]s
 */
public class StickersSpaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: StickersViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = StickersViewBinding.inflate(inflater, this, true)

        setSizeFromAttrs(attrs)
    }

    private fun setSizeFromAttrs(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, StickerAttrs.stickersSpaceViewStyleable, 0, 0)
        val stickerSizeAttr =
            typedArray.getInt(
                StickerAttrs.stickersSpaceSizeAttr,
                StickerSize.Small.ordinal,
            )
        setUpStickersSize(StickerSize.fromOrdinal(stickerSizeAttr))
        // The default end padding is 0. layoutStickers starts its running width from the row's
        // paddingEnd, so this value shrinks the space left for stickers.
        val paddingEnd = typedArray.getDimensionPixelSize(
            StickerAttrs.stickersSpacePaddingEndAttr,
            0.dpToPx(),
        )
        with(binding.firstStickersView) {
            // The bottom padding is always 4dp, whatever the attributes say.
            setPaddingRelative(paddingStart, paddingTop, paddingEnd, 4.dpToPx())
        }

        typedArray.recycle()
    }

    /**
     * A row only stores this size and uses it for stickers it creates later, so it takes effect on
     * the next setData.
     */
    private fun setUpStickersSize(stickerSize: StickerSize) {
        binding.firstStickersView.setStickerSize(stickerSize)
        binding.secondStickersView.setStickerSize(stickerSize)
    }

    public fun setData(list: List<StickerType>) {
        // doOnPreDraw runs once, after layout, so the first row's width is known when fits are
        // checked. If the width were 0, only the first sticker would be forced into the first row
        // and the rest would go to the second. Several calls before a draw each queue a callback.
        // Both rows clear their children every time, so the last callback to run wins.
        doOnPreDraw {
            val secondStickers = binding.firstStickersView.layoutStickers(list)
            binding.secondStickersView.setData(secondStickers)
        }
    }
}

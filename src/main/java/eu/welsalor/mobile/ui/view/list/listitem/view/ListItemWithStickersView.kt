/*
 * Builds a full-width row for a TextAndStickers item: image, title, a list of stickers in the
 * reactions view and a subtitle shown in the date view. Tapping anywhere on the row runs the
 * item's action through a listener replaced on every bind. The reactions view is never hidden
 * here, so an empty sticker list is handed to setData like any other list.
 */
package eu.welsalor.mobile.ui.view.list.listitem.view

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import eu.welsalor.mobile.domain.model.stickers.StickerType
import eu.welsalor.mobile.ui.view.list.listitem.databinding.ListItemFlowStickersBinding
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemImage
import eu.welsalor.mobile.ui.view.list.listitem.utils.bindImage
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

class ListItemWithStickersView : ConstraintLayout {

    private val binding: ListItemFlowStickersBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)

        // The two-argument binding inflate adds the layout's children directly into this
        // ConstraintLayout.
        binding = ListItemFlowStickersBinding.inflate(inflater, this)

        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun setImage(image: ListItemImage) {
        // Image
        val imageView = binding.icon
        imageView.bindImage(image)
    }

    private fun setTitle(title: CharSequence?) {
        // Title
        val dateTextView = binding.title
        if (title is Spannable) {
            dateTextView.movementMethod = LinkMovementMethod.getInstance()
        }
        dateTextView.text = title
    }

    /**
     * The subtitle is written into the date view, which becomes GONE when isNotNullOrBlank is
     * false.
     */
    private fun setSubtitle(subtitle: CharSequence?) {
        // Subtitle
        val subtitleTextView = binding.date
        subtitleTextView.text = subtitle
        subtitleTextView.isVisible = subtitle.isNotNullOrBlank()
    }

    /**
     * The list is handed over unchanged, with no filtering or reordering.
     */
    private fun setStickers(stickers: List<StickerType>) {
        binding.reactions.setData(stickers)
    }

    /**
     * The tapped view is not used; a null action makes the tap do nothing.
     */
    private fun invokeClick(item: ListItemContent.TextAndStickers, @Suppress("UNUSED_PARAMETER") view: View) {
        item.action?.invoke()
    }

    fun setItem(item: ListItemContent.TextAndStickers) {
        setImage(item.image)
        setTitle(item.title)

        // The new listener captures this item and replaces the one from any earlier bind.
        setOnClickListener {
            invokeClick(item, it)
        }

        setStickers(item.stickers)
        setSubtitle(item.subtitle)
    }
}

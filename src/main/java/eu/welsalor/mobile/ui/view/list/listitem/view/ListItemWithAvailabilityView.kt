/*
 * Builds a full-width row for a TextAndAvailability item: image, title, and either a subtitle or
 * one availability sticker, never both at once. Tapping anywhere on the row runs the item's action
 * through a listener replaced on every bind. setItem chooses between the two layouts by whether
 * serviceAvailabilityLabel is null, and each branch sets the visibility of both the subtitle and
 * the stickers view, so a reused row never keeps the other layout's content.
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
import eu.welsalor.mobile.ui.view.list.listitem.databinding.ListItemStickersBinding
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemImage
import eu.welsalor.mobile.ui.view.list.listitem.model.ServiceAvailability
import eu.welsalor.mobile.ui.view.list.listitem.utils.bindImage
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

class ListItemWithAvailabilityView : ConstraintLayout {

    private val binding: ListItemStickersBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)

        // The two-argument binding inflate adds the layout's children directly into this
        // ConstraintLayout.
        binding = ListItemStickersBinding.inflate(inflater, this)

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
        val titleTextView = binding.title
        if (title is Spannable) {
            titleTextView.movementMethod = LinkMovementMethod.getInstance()
        }
        titleTextView.text = title
    }

    private fun setSubtitle(subtitle: CharSequence?) {
        // Subtitle
        val subtitleTextView = binding.subtitle
        subtitleTextView.text = subtitle
        subtitleTextView.isVisible = subtitle.isNotNullOrBlank()
    }

    /**
     * GONE removes the stickers view from the layout so the subtitle row takes its place.
     */
    private fun hideServiceLabel() {
        binding.stickers.visibility = View.GONE
    }

    /**
     * Maps the label to exactly one sticker; for example Available becomes a one-element list
     * holding ServiceAvailable. The when has no else branch, so a new ServiceAvailability value
     * needs its own case here.
     */
    private fun setServiceAvailabilityLabel(serviceAvailabilityLabel: ServiceAvailability) {
        binding.stickers.visibility = View.VISIBLE
        binding.stickers.setData(
            listOf(
                when (serviceAvailabilityLabel) {
                    ServiceAvailability.Available -> StickerType.ServiceAvailable
                    ServiceAvailability.Unavailable -> StickerType.ServiceUnavailable
                }
            )
        )
    }

    /**
     * The tapped view is not used; a null action makes the tap do nothing.
     */
    private fun invokeClick(item: ListItemContent.TextAndAvailability, @Suppress("UNUSED_PARAMETER") view: View) {
        item.action?.invoke()
    }

    fun setItem(item: ListItemContent.TextAndAvailability) {
        setImage(item.image)
        setTitle(item.title)

        // The new listener captures this item and replaces the one from any earlier bind.
        setOnClickListener {
            invokeClick(item, it)
        }

        // With a label, the subtitle is cleared and hidden, so no text from an earlier bind remains.
        if (item.serviceAvailabilityLabel == null) {
            hideServiceLabel()
            setSubtitle(item.subtitle)
        } else {
            setSubtitle(null)
            setServiceAvailabilityLabel(item.serviceAvailabilityLabel)
        }
    }
}

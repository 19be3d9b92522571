/*
 * Builds a full-width list row showing an image, a title and an optional subtitle for a TextOnly
 * item, where tapping anywhere on the row runs the item's action. setItem binds every part on each
 * call, so one instance can be rebound to another item; each bind swaps in a new click listener
 * that captures the new item.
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
import eu.welsalor.mobile.ui.view.list.listitem.databinding.ListItemBinding
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemImage
import eu.welsalor.mobile.ui.view.list.listitem.utils.bindImage
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

class ListItemView : ConstraintLayout {

    private val binding: ListItemBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)

        // The two-argument binding inflate adds the layout's children directly into this
        // ConstraintLayout rather than nesting a separate root.
        binding = ListItemBinding.inflate(inflater, this)

        // Fills the parent's width and wraps its height; a parent that supplies its own params
        // when adding the view replaces these.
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
        // Only a Spannable title gets LinkMovementMethod, which lets clickable spans inside the
        // text react to taps.
        if (title is Spannable) {
            titleTextView.movementMethod = LinkMovementMethod.getInstance()
        }
        titleTextView.text = title
    }

    private fun setSubtitle(subtitle: CharSequence?) {
        // Subtitle
        val subtitleTextView = binding.subtitle
        subtitleTextView.text = subtitle
        // When isNotNullOrBlank is false the subtitle view becomes GONE and takes no space in the
        // row.
        subtitleTextView.isVisible = subtitle.isNotNullOrBlank()
    }

    /**
     * The tapped view is not used; a null action makes the tap do nothing.
     */
    private fun invokeClick(item: ListItemContent.TextOnly, @Suppress("UNUSED_PARAMETER") view: View) {
        item.action?.invoke()
    }

    fun setItem(item: ListItemContent.TextOnly) {
        setImage(item.image)
        setTitle(item.title)

        // Setting a listener also makes the row clickable, and the new lambda replaces the one
        // from any earlier bind.
        setOnClickListener {
            invokeClick(item, it)
        }

        setSubtitle(item.subtitle)
    }
}

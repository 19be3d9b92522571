/*
 * Builds a full-width row for a TextWithAdditionalInformationAndChangeButton item: image, title,
 * optional subtitle, optional extra text in the description view, and the date view acting as a
 * change button. Unlike the text-only row, the row itself gets no click listener; the item's
 * action is reached only through the date view, via a small handler object wrapping the item. Each
 * setItem call rebinds every part, so a reused instance shows nothing left over from a previous
 * item.
 */
package eu.welsalor.mobile.ui.view.list.listitem.view

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import eu.welsalor.mobile.ui.view.list.listitem.databinding.ListItemBarrierBinding
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemImage
import eu.welsalor.mobile.ui.view.list.listitem.utils.bindImage
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

class ListItemWithAdditionalInformationView : ConstraintLayout {

    private val binding: ListItemBarrierBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)

        binding = ListItemBarrierBinding.inflate(inflater, this)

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
     * The extra text goes into the description view, which becomes GONE when isNotNullOrBlank is
     * false.
     */
    private fun setAdditionalContent(additionalTextContent:CharSequence?) {
        val titleTextView = binding.description
        titleTextView.text = additionalTextContent
        titleTextView.isVisible = additionalTextContent.isNotNullOrBlank()
    }

    /**
     * Visibility and listener are set independently, so the listener is attached even when the
     * button is hidden; a GONE view receives no taps.
     */
    private fun setChangeAction(isVisible: Boolean, onClick: () -> Unit) {
        binding.date.isVisible = isVisible
        binding.date.setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * The button's visibility comes from isButtonVisible, and its click runs the item's action
     * through the handler.
     */
    fun setItem(item: ListItemContent.TextWithAdditionalInformationAndChangeButton) {
        setImage(item.image)
        setTitle(item.title)
        setSubtitle(item.subtitle)
        setAdditionalContent(item.additionalInformation)
        setChangeAction(item.isButtonVisible, AdditionalInformationClickHandler(item))
    }

    /**
     * Holds the bound item so the date view's listener can run that item's action; a null action
     * makes the click do nothing.
     */
    private class AdditionalInformationClickHandler(
        private val item: ListItemContent.TextWithAdditionalInformationAndChangeButton
    ) : Function0<Unit> {

        override fun invoke() {
            item.action?.invoke()
        }
    }
}

/*
 * Compound view that inflates the order item footer into itself and renders a product size there.
 * setSize chooses one of three looks: one-size text with a divider and a disabled footer, a size
 * label whose size text gets its own text appearance, or hidden for an invalid size. Caption and
 * subtitle get the same text and colour. setVariant is called separately from setSize and picks
 * whether the footer layout or the subtitle is visible.
 */
package eu.welsalor.mobile.view.list.orderitem

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import eu.welsalor.mobile.design.StringResources
import eu.welsalor.mobile.domain.model.products.Size
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted
import eu.welsalor.mobile.utils.view.setTextColorRes
import eu.welsalor.mobile.view.list.orderitem.databinding.OrderItemFooterBinding

class SelectableSizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument binding inflate attaches the footer under this LinearLayout at
     * construction.
     */
    private val binding: OrderItemFooterBinding =
        OrderItemFooterBinding.inflate(LayoutInflater.from(getContext()), this)

    private fun onClickAction(action: () -> Unit, view: View) {
        action()
    }

    private fun showOneSize() {
        binding.root.visibility = VISIBLE
        // A single size offers no choice, so the footer is disabled and its thumb hidden.
        binding.footerLayout.isEnabled = false
        binding.divider.visibility = VISIBLE
        binding.caption.text = getViewString(TranslationStrings.oneSize)
        binding.subtitle.text = getViewString(TranslationStrings.oneSize)
        binding.thumb.visibility = GONE
    }

    private fun setStandardSizeView(size: String) {
        binding.root.visibility = VISIBLE
        binding.footerLayout.isEnabled = true
        binding.divider.visibility = GONE
        val title =
            SpannableString(getViewStringFormatted(TranslationStrings.sizeLabel, size))
        // Only the first match of size inside the label is styled; if the label does not contain
        // it, the text stays plain.
        title.applyTextAppearance(context, StringResources.sizeTextAppearance, size)
        binding.caption.text = title
        binding.subtitle.text = title
        binding.thumb.visibility = VISIBLE
    }

    fun setOnClickAction(action: () -> Unit) {
        // Each call replaces the previous click listener on the footer layout.
        binding.footerLayout.setOnClickListener { onClickAction(action, it) }
    }

    fun setSize(size: Size) {
        when (size) {
            Size.OneSize -> showOneSize()
            // Invalid hides the root but keeps earlier text; a later OneSize or Regular call makes
            // it visible again.
            Size.Invalid -> binding.root.visibility = GONE
            is Size.Regular -> setStandardSizeView(size.value)
        }
    }

    fun setTextColorRes(colorId: Int) {
        binding.caption.setTextColorRes(colorId)
        binding.subtitle.setTextColorRes(colorId)
    }

    fun setVariant(variant: SizeVariant) {
        binding.footerLayout.isVisible = variant == SizeVariant.Selectable
        binding.subtitle.isVisible = variant == SizeVariant.NonSelectable
    }
}

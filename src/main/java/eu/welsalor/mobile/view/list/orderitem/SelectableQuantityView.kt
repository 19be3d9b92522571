/*
 * Shows an order item's quantity in one of two forms, chosen by the OrderItemState subtype: plain
 * text in title, or text in label inside a tappable detail layout. setState is the entry point.
 * Quantified states make the root visible and dispatch to one of the two private renderers, while
 * Hidden collapses the root. Both renderers format the same quantity string. They call
 * applyTextAppearance on it with the count as text before handing the span to their text view.
 */
package eu.welsalor.mobile.view.list.orderitem

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import eu.welsalor.mobile.design.StringResources
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted
import eu.welsalor.mobile.view.list.orderitem.databinding.OrderItemDetailBinding

class SelectableQuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {


    private val binding = OrderItemDetailBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only detailLayout receives the click, and the non-selectable path sets it to GONE. Taps
     * therefore do nothing while the plain-text quantity is shown.
     */
    fun setClickHandler(action: () -> Unit) {
        binding.detailLayout.setOnClickListener { action() }
    }

    /**
     * Shows the quantity as plain text and hides the selectable layout.
     * @param itemCount quantity to display
     */

    private fun showNonSelectableQuantity(itemCount: Int) {
        // For quantity 3, the formatted string is wrapped in a SpannableString, and "3" is passed
        // to applyTextAppearance along with the text appearance.
        SpannableString(getViewStringFormatted(TranslationStrings.quantityFormat, itemCount))
            .apply {
                applyTextAppearance(
                    context,
                    StringResources.quantityTextAppearance,
                    itemCount.toString(),
                )
            }
            .also(binding.title::setText)
            .also { binding.title.visibility = View.VISIBLE }
            .also { binding.detailLayout.visibility = View.GONE }
    }


    private fun showSelectableQuantity(itemCount: Int, isLastItem: Boolean) {
        // Unlike the plain path, the text goes to label rather than title, and the divider is
        // hidden while the icon is shown.
        SpannableString(getViewStringFormatted(TranslationStrings.quantityFormat, itemCount))
            .apply {
                applyTextAppearance(
                    context,
                    StringResources.quantityTextAppearance,
                    itemCount.toString(),
                )
            }
            .also(binding.label::setText)
            .also { binding.title.visibility = View.GONE }
            .also { binding.detailLayout.visibility = View.VISIBLE }
            .also { binding.divider.visibility = View.GONE }
            .also { binding.icon.visibility = View.VISIBLE }
    }


    /**
     * Handles the two Quantified subtypes, passing quantity and, for Selectable, also isLastItem.
     */
    private fun applyQuantityState(state: OrderItemState.Quantified) {
        when (state) {
            is OrderItemState.Quantified.NonSelectable -> {
                showNonSelectableQuantity(state.quantity)
            }

            is OrderItemState.Quantified.Selectable -> {
                showSelectableQuantity(state.quantity, state.isLastItem)
            }
        }
    }

    fun setState(state: OrderItemState) {
        if (state is OrderItemState.Quantified) {
            // The root is made visible before rendering, so a view previously set to Hidden shows
            // again.
            this.binding.root.visibility = View.VISIBLE
            applyQuantityState(state)
        } else if (state == OrderItemState.Hidden) {
            this.binding.root.visibility = View.GONE
        }
    }
}

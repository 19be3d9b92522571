/*
 * Binds a header row by writing the translated header string, formatted with the item's order,
 * into the row's text view.
 */
package eu.welsalor.mobile.ui.view.orderitems

import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.orderitems.databinding.OrderItemsRowBinding
import eu.welsalor.mobile.utils.view.common.getViewHolderStringFormatted

internal class OrderItemHeaderViewHolder(
    private val binding: OrderItemsRowBinding,
) : OrderItemBaseViewHolder<UiOrderItem.Header>(binding.root) {

    override fun bind(item: UiOrderItem.Header) {
        binding.text.text = getViewHolderStringFormatted(
            TranslationStrings.orderItemsHeader,
            item.order,
        )
    }
}

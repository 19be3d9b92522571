/*
 * Binds one store row. bind saves the item, puts the store name in the title, an available or
 * unavailable label in the discount text and a formatted city-and-street address in the price
 * text. It then colors the title and label by availability. The click listener is set once in init
 * and reads the item field only when tapped. A recycled holder therefore reports whichever store
 * was bound last, and a tap before any bind does nothing.
 */
package eu.welsalor.mobile.features.productdetails.findstore

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.DimenResources
import eu.welsalor.mobile.domain.model.store.StoreWithSizeAvailability
import eu.welsalor.mobile.features.productdetails.databinding.TextPanelBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.getThemeResourceId
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted
import eu.welsalor.mobile.utils.view.setTextColorRes

class StoreViewHolder(
    private val binding: TextPanelBinding,
    private val onStoreClick: (StoreWithSizeAvailability) -> Unit
) : RecyclerView.ViewHolder(
    binding.root
) {

    init {
        // The lambda reads item only when a click happens, after construction, so declaring item
        // below this block does no harm.
        binding.root.setOnClickListener { handleClick(this) }
    }

    private var item: StoreWithSizeAvailability? = null

    fun bind(item: StoreWithSizeAvailability) {
        // This must be saved before clicks can report the store.
        this.item = item

        item.bindStoreName()
        item.bindAvailability()
        item.bindAddress()
        item.applyTextColors()
    }

    private fun StoreWithSizeAvailability.bindAddress() {
        // The address goes into priceText, built from the storeAddress template with the city name
        // and the street.
        binding.priceText.text = binding.root.getViewStringFormatted(
            TranslationStrings.storeAddress,
            store.city.name,
            store.street
        )
    }

    private fun StoreWithSizeAvailability.applyTextColors() {
        // Both theme colors are resolved on each bind. let returns colorUnavailable's id when the
        // product is not available and colorAvailable's id otherwise. also then applies that id to
        // both the label and the title.
        getThemeResourceId(
            attr = DimenResources.colorAvailable
        ).let { available ->
            val unavailable = getThemeResourceId(
                attr = DimenResources.colorUnavailable
            )
            if(!isProductAvailable) unavailable else available

        }.also { resourceId ->
            binding
                .discountText
                .setTextColorRes(
                    colorResId = resourceId
                )
            binding
                .titleText
                .setTextColorRes(
                    colorResId = resourceId
                )
        }
    }

    private fun StoreWithSizeAvailability.bindAvailability() {
        binding.discountText.setText(
            if (isProductAvailable) TranslationStrings.productAvailable else TranslationStrings.productUnavailable
        )
    }

    private fun StoreWithSizeAvailability.bindStoreName() {
        binding.titleText.text = store.name
    }

    companion object {
        /**
         * Taking the holder as a parameter keeps this in the companion. If no item has been bound
         * yet, item?.run skips the callback.
         */
        private fun handleClick(viewHolder: StoreViewHolder) {

            viewHolder.run {
                item?.run {
                    onStoreClick(this)
                }
            }
        }
    }
}

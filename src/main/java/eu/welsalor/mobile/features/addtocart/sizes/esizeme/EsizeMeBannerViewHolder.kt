/*
 * A summary row with no data, whose only behaviour is calling onBannerClick when its root view is
 * tapped.
 */
package eu.welsalor.mobile.features.addtocart.sizes.esizeme

import android.view.View
import eu.welsalor.mobile.features.addtocart.databinding.AddToCartSummaryBinding

class EsizeMeBannerViewHolder internal constructor(
    private val binding: AddToCartSummaryBinding,
    private val onBannerClick: () -> Unit,
) : EsizeMeViewHolder<EsizeMeListItem.EsizeMeBanner>(binding.root) {

    init {
        binding.root.setOnClickListener { onRootClick(it) }
    }

    private fun onRootClick(view: View) {
        onBannerClick()
    }

    /**
     * The banner is a single object with no fields, so there is nothing to put into the views.
     */
    override fun bind(item: EsizeMeListItem.EsizeMeBanner) = Unit
}

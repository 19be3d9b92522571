/*
 * Connects a banner view holder's bind callback to the shared banner binding code. Whenever
 * onItemsChanged runs, it binds the ImageWithTitle that the holder currently holds onto the
 * holder's banner image view.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.ModularViewCallbacks
import eu.welsalor.mobile.features.modularview.databinding.BannerImageViewBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.ImageWithTitle
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor

internal class BannerBindListener(
    private val holder: BindingComponentViewHolder<ImageWithTitle, BannerImageViewBinding>,
    private val actionsAccessor: () -> ModularViewCallbacks?,
    private val interactionsDelegateAccessor: InteractionsDelegateAccessor,
) {

    /**
     * The items argument is ignored. The component is read from the holder at call time, so a
     * recycled holder binds its newest item.
     */
    fun onItemsChanged(items: List<Any>) {
        BannerDelegateFactory.bindBanner(
            target = holder.binding.bannerImage,
            item = holder.component,
            actionsAccessor = actionsAccessor,
            interactionsDelegateAccessor = interactionsDelegateAccessor,
        )
    }
}

/*
 * Builds the list adapter delegate that shows ImageWithTitle components as banners, and holds the
 * code that fills a BannerImageView from one. createBannerDelegate supplies the inflater, the type
 * check and a per-holder initializer. The initializer pads the item root and registers a
 * BannerBindListener, which calls bindBanner each time the holder is bound. bindBanner hands off
 * to applyBanner, which sets the aspect ratio, image and title, then sets or clears the click
 * handler.
 */
package eu.welsalor.mobile.features.modularview.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.design.view.image.BannerImageView
import eu.welsalor.mobile.features.modularview.ModularViewCallbacks
import eu.welsalor.mobile.features.modularview.ModularViewDimens
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.InflaterProvider
import eu.welsalor.mobile.features.modularview.model.ImageWithTitle
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.utils.view.common.setHorizontalPadding

object BannerDelegateFactory {

    fun createBannerDelegate(
        actionsAccessor: () -> ModularViewCallbacks?,
        interactionsDelegateAccessor: InteractionsDelegateAccessor,
    ): AdapterDelegate<List<ModularComponent>> = BindingComponentAdapterDelegate(
        createBinding = BannerItemInflater,
        isApplicable = BannerItemPredicate,
        initializer = { viewHolder ->
            viewHolder.binding.root
                .setHorizontalPadding(ModularViewDimens.sectionSpacing)
            viewHolder.bind(BannerBindListener(viewHolder, actionsAccessor, interactionsDelegateAccessor)::onItemsChanged)
        },
        inflaterProvider = InflaterProvider.DEFAULT,
        interactionsAccessor = interactionsDelegateAccessor,
        componentClass = ImageWithTitle::class,
    )

    fun bindBanner(
        target: BannerImageView,
        item: ImageWithTitle,
        actionsAccessor: () -> ModularViewCallbacks?,
        interactionsDelegateAccessor: InteractionsDelegateAccessor,
    ) {
        applyBanner(target, item, actionsAccessor, interactionsDelegateAccessor)
    }

    private fun applyBanner(
        root: BannerImageView,
        item: ImageWithTitle,
        actionsAccessor: () -> ModularViewCallbacks?,
        interactionsDelegateAccessor: InteractionsDelegateAccessor,
    ) {
        root.setAspectRatio(item.aspectRatio)
        root.setImageUrl(item.sourceUrl.rawUrl)
        root.setTitle(item.title)

        val clickDelegate: ComponentClickObserver<ImageWithTitle> =
            interactionsDelegateAccessor.getComponentClickDelegate<ImageWithTitle>()

        val actionUrl = item.actionUrl?.rawUrl

        // Views are recycled, so the else branch must clear the listener. Without it, a holder
        // reused for a banner with no action URL would keep the previous banner's click handler.
        if (actionUrl != null) {
            root.setOnClickListener {
                // The callbacks are fetched when the click happens, not at bind time. If they are
                // null, only the URL callback is skipped, and the click is still reported to the
                // click delegate.
                val callback = actionsAccessor()
                callback?.onUrlSelected(actionUrl)
                clickDelegate.onComponentClick(item)
            }
        } else {
            root.setOnClickListener(null)
        }
    }
}

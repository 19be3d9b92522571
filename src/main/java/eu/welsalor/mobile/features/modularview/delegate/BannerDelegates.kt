/*
 * Builds the list adapter delegate that shows PersonalizedCategory components as banner images.
 * The delegate inflates a BannerImageView binding and adds horizontal section padding to each
 * holder's root. On every bind, bindBanner sets the aspect ratio, the image URL and the click
 * listener. A click forwards the action URL to the callbacks when there are any, then reports the
 * item to the component click observer.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.design.view.image.BannerImageView
import eu.welsalor.mobile.features.modularview.ModularViewCallbacks
import eu.welsalor.mobile.features.modularview.ModularViewDimens
import eu.welsalor.mobile.features.modularview.databinding.BannerImageViewBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.InflaterProvider
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PersonalizedCategory
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.utils.view.common.setHorizontalPadding

/**
 * Runs on each bind, so the listener is replaced and always captures the item now shown; the
 * callbacks are looked up only when a click happens.
 */
private fun bindBanner(
    root: BannerImageView,
    item: PersonalizedCategory,
    actionsAccessor: () -> ModularViewCallbacks?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
) {
    root.apply {
        setAspectRatio(item.aspectRatio)
        setImageUrl(item.imageUrl.rawUrl)
        // set click listener
        val clickDelegate = interactionsDelegateAccessor.getComponentClickDelegate<PersonalizedCategory>()
        setOnClickListener { onBannerClick(actionsAccessor, item, clickDelegate, it) }
    }
}

private fun onBannerClick(
    actionsAccessor: () -> ModularViewCallbacks?,
    item: PersonalizedCategory,
    clickDelegate: ComponentClickObserver<PersonalizedCategory>,
    view: View
) {
    // A null from actionsAccessor skips the URL, but the click observer below is still notified.
    actionsAccessor()?.onUrlSelected(item.actionUrl.rawUrl)

    clickDelegate.onComponentClick(item)
}

/**
 * The matcher ignores list and position, so every PersonalizedCategory in the list is handled
 * here.
 */
public fun createBannerDelegate(
    actionsAccessor: () -> ModularViewCallbacks?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
): AdapterDelegate<List<ModularComponent>> = BindingComponentAdapterDelegate(
    { _, root -> BannerImageViewBinding.inflate(LayoutInflater.from(root.context), root, false) },
    { item, _, _ -> item is PersonalizedCategory },
    { holder -> with(holder) {
        val view = binding.root
        // Set outside the bind block, so the padding does not depend on which item is bound.
        view.setHorizontalPadding(ModularViewDimens.sectionSpacing)

        bind {
            bindBanner(
                binding.bannerImage,
                component,
                actionsAccessor,
                interactionsDelegateAccessor,
            )
        }
    } },
    InflaterProvider,
    interactionsDelegateAccessor,
    PersonalizedCategory::class
)

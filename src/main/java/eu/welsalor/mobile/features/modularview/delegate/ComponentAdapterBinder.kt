/*
 * Sets up click handling on the store search view of a FooterComponent item. It first picks a
 * click delegate from the interactions accessor. It then sets two listeners on the search view.
 * Each listener first notifies the current store observer and then reports the click through the
 * chosen delegate. The observer is looked up through componentProvider on every click, but the
 * delegate is chosen when the bind block runs.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.StoreObserver
import eu.welsalor.mobile.features.modularview.databinding.StoreSearchViewBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.Button
import eu.welsalor.mobile.features.modularview.model.BannerItem
import eu.welsalor.mobile.features.modularview.model.FooterComponent
import eu.welsalor.mobile.features.modularview.model.ImageWithTitle
import eu.welsalor.mobile.features.modularview.model.PersonalizedCategory
import eu.welsalor.mobile.features.modularview.model.PromoTimer
import eu.welsalor.mobile.features.modularview.model.Text
import eu.welsalor.mobile.features.modularview.model.Video
import eu.welsalor.mobile.features.modularview.model.VisualSearch
import eu.welsalor.mobile.features.modularview.model.WelcomeMessage
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver

/**
 * Serves as a view holder initializer. componentProvider is a function, not a value, so each click
 * gets whatever observer it returns at that moment, including null.
 */
internal class ComponentAdapterBinder(
    private val interactionsAccessor: InteractionsDelegateAccessor,
    private val componentProvider: () -> StoreObserver?
) : (BindingComponentViewHolder<FooterComponent, StoreSearchViewBinding>) -> Unit {
    override fun invoke(viewHolder: BindingComponentViewHolder<FooterComponent, StoreSearchViewBinding>) {
        viewHolder.bind {
            // Resolves the click delegate registered for this component type
            @Suppress("UNCHECKED_CAST")
            val clickDelegate = when (FooterComponent::class) {
                ImageWithTitle::class -> interactionsAccessor.imageWithTitleDelegate
                PersonalizedCategory::class -> interactionsAccessor.personalizedCategoryDelegate
                Button.Primary::class -> interactionsAccessor.buttonDelegate
                Button.Secondary::class -> interactionsAccessor.buttonDelegate
                BannerItem::class -> interactionsAccessor.cccClubDelegate
                PromoTimer::class -> interactionsAccessor.promoTimerDelegate
                VisualSearch::class -> interactionsAccessor.searchDelegate
                FooterComponent::class -> interactionsAccessor.posSearchDelegate
                Text::class -> interactionsAccessor.textDelegate
                Video::class -> interactionsAccessor.videoDelegate
                WelcomeMessage::class -> interactionsAccessor.welcomeMessageDelegate
                else -> throw IllegalArgumentException(
                    "No ComponentClickDelegate delegate for ${FooterComponent::class.simpleName}"
                )
            } as ComponentClickObserver<FooterComponent>

            viewHolder.binding.searchView.apply {
                // The store observer is called before the click delegate. If componentProvider
                // returns null, the observer step is skipped but the click is still reported.
                setOnStoreClickListener {
                    componentProvider()?.onStoreLoaded(it)
                    // viewHolder.component is read when the click happens, so it reports the item
                    // bound at that time rather than at setup.
                    clickDelegate.onComponentClick(viewHolder.component)
                }
                setOnNavigateToStoreClickListener {
                    // Same order as the store listener, but the value goes to onStoreReleased
                    // instead of onStoreLoaded.
                    componentProvider()?.onStoreReleased(it)
                    clickDelegate.onComponentClick(viewHolder.component)
                }
            }
        }
    }
}

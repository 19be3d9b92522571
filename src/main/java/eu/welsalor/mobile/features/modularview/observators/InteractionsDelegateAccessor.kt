package eu.welsalor.mobile.features.modularview.observators

import eu.welsalor.mobile.features.modularview.model.Button2
import eu.welsalor.mobile.features.modularview.model.BannerItem
import eu.welsalor.mobile.features.modularview.model.CategoryList
import eu.welsalor.mobile.features.modularview.model.ConditionalImageList
import eu.welsalor.mobile.features.modularview.model.DeferredProductList
import eu.welsalor.mobile.features.modularview.model.End
import eu.welsalor.mobile.features.modularview.model.FooterComponent
import eu.welsalor.mobile.features.modularview.model.ImageList
import eu.welsalor.mobile.features.modularview.model.ImageWithTitle
import eu.welsalor.mobile.features.modularview.model.MainTabs
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PersonalizedCategory
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageList2
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductList2
import eu.welsalor.mobile.features.modularview.model.ProductList
import eu.welsalor.mobile.features.modularview.model.PromoTimer
import eu.welsalor.mobile.features.modularview.model.SmallImageList
import eu.welsalor.mobile.features.modularview.model.Text
import eu.welsalor.mobile.features.modularview.model.Video
import eu.welsalor.mobile.features.modularview.model.VisualSearch2
import eu.welsalor.mobile.features.modularview.model.WelcomeMessage
import eu.welsalor.mobile.features.modularview.observators.delegates.ButtonInteractionsDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.CategoryListInteractionsDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.CccClubInteractionsDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentActionDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentClickDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentListenerDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentTimerDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ConditionalImageListInteractionsDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.CustomActionDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.DeferredProductListInteractionsDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ImageListInteractionsDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ImageWithTitleInteractionsDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.MainTabsInteractionsDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewChildDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewProductDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.PersonalizedCategoryInteractionsDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.PersonalizedImageListInteractionsDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.PersonalizedProductListInteractionsDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.PlaybackDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.PosSearchInteractionsDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.SeenNoOpObserver
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentSeenDelegate
import kotlin.reflect.KClass

/**
 * A class that serves to easily access different `seen` delegates based on the type of the component they're calling
 * methods on.
 */
public class InteractionsDelegateAccessor(
    private val buttonInteractionsDelegate: ButtonInteractionsDelegate,
    private val categoryListInteractionsDelegate: CategoryListInteractionsDelegate,
    private val cccClubInteractionsDelegate: CccClubInteractionsDelegate,
    private val conditionalImageListInteractionsDelegate: ConditionalImageListInteractionsDelegate,
    private val deferredProductListInteractionsDelegate: DeferredProductListInteractionsDelegate,
    private val imageListInteractionsDelegate: ImageListInteractionsDelegate,
    private val imageWithTitleInteractionsDelegate: ImageWithTitleInteractionsDelegate,
    private val personalizedCategoryInteractionsDelegate: PersonalizedCategoryInteractionsDelegate,
    private val mainTabsInteractionsDelegate: MainTabsInteractionsDelegate,
    private val personalizedImageListInteractionsDelegate: PersonalizedImageListInteractionsDelegate,
    private val posSearchInteractionsDelegate: PosSearchInteractionsDelegate,
    private val productListInteractionsDelegate: ModularViewProductDelegate,
    private val promoTimerInteractionsDelegate: ComponentListenerDelegate,
    private val searchInteractionsDelegate: ComponentActionDelegate,
    private val smallImageListInteractionsDelegate: ModularViewChildDelegate,
    private val textInteractionsDelegate: ComponentClickDelegate,
    private val videoInteractionsDelegate: ComponentTimerDelegate,
    private val welcomeMessageInteractionsDelegate: PlaybackDelegate,
    private val personalizedProductListInteractionsDelegate: PersonalizedProductListInteractionsDelegate,
    private val rootInteractionsDelegate: CustomActionDelegate,
) {

    /**
     * Returns a [ComponentSeenDelegate] capable of handling [componentType].
     *
     * ```kotlin
     * val promoTimerDelegate = accessor.getComponentSeenDelegate(PromoTimer::class)
     * ```
     *
     * @throws IllegalArgumentException if there is no delegate capable of handling [componentType].
     */
    public fun <C : ModularComponent> getComponentSeenDelegate(
        componentType: KClass<C>,
    ): ComponentSeenDelegate<C> = when (componentType) {

        // Branches match by KClass equality, so only the exact class passed in is found. A subtype
        // or supertype of a listed class falls through to the exception. A new component type
        // needs its own branch here, or requesting its delegate throws at runtime. Each class must
        // map to a delegate that handles that same class, because the trailing cast is unchecked
        // under erasure and does not verify the pairing here. No two branches share a class, so
        // their order does not affect the result.
        ImageWithTitle::class -> imageWithTitleInteractionsDelegate
        PersonalizedCategory::class -> personalizedCategoryInteractionsDelegate
        // Primary and Secondary each have their own KClass, so both need a branch even though they
        // share one delegate. Passing Button2::class itself matches neither and throws.
        Button2.Primary::class -> buttonInteractionsDelegate
        Button2.Secondary::class -> buttonInteractionsDelegate
        ConditionalImageList::class -> conditionalImageListInteractionsDelegate
        DeferredProductList::class -> deferredProductListInteractionsDelegate
        CategoryList::class -> categoryListInteractionsDelegate
        ImageList::class -> imageListInteractionsDelegate
        ProductList::class -> productListInteractionsDelegate
        BannerItem::class -> cccClubInteractionsDelegate
        MainTabs::class -> mainTabsInteractionsDelegate
        PersonalizedHorizontalImageList2::class -> personalizedImageListInteractionsDelegate
        PersonalizedProductList2::class -> personalizedProductListInteractionsDelegate
        PromoTimer::class -> promoTimerInteractionsDelegate
        VisualSearch2::class -> searchInteractionsDelegate
        SmallImageList::class -> smallImageListInteractionsDelegate
        FooterComponent::class -> posSearchInteractionsDelegate
        Text::class -> textInteractionsDelegate
        Video::class -> videoInteractionsDelegate
        WelcomeMessage::class -> welcomeMessageInteractionsDelegate
        // End gets the shared SeenNoOpObserver object rather than an injected delegate, so asking
        // for End returns a delegate instead of throwing.
        End::class -> SeenNoOpObserver

        else -> throw IllegalArgumentException(
            "No ComponentSeenDelegate delegate for ${componentType.simpleName}"
        )
    } as ComponentSeenDelegate<C>
}

/*
 * Resolves a modular component's class to the one observer object that handles its events, and
 * lets callers view that same object as a seen, click, child-click, child-seen or custom-action
 * observer. All observers come in through the constructor as private vals and are never replaced,
 * so every lookup for a given class returns the same instance. The inline accessors feed into
 * getComponentSeenDelegate and cast its result to the interface they need, except that custom
 * actions for Empty go straight to rootInteractionsDelegate. Lookups for unlisted classes throw
 * IllegalArgumentException.
 */
package eu.welsalor.mobile.features.modularview.observators

import eu.welsalor.mobile.features.modularview.model.Button
import eu.welsalor.mobile.features.modularview.model.BannerItem
import eu.welsalor.mobile.features.modularview.model.CategoryList
import eu.welsalor.mobile.features.modularview.model.ConditionalImageList
import eu.welsalor.mobile.features.modularview.model.DeferredProductList
import eu.welsalor.mobile.features.modularview.model.Empty
import eu.welsalor.mobile.features.modularview.model.End
import eu.welsalor.mobile.features.modularview.model.FooterComponent
import eu.welsalor.mobile.features.modularview.model.ImageList
import eu.welsalor.mobile.features.modularview.model.ImageWithTitle
import eu.welsalor.mobile.features.modularview.model.MainTabs
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PersonalizedCategory
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageList
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductList
import eu.welsalor.mobile.features.modularview.model.ProductList
import eu.welsalor.mobile.features.modularview.model.PromoTimer
import eu.welsalor.mobile.features.modularview.model.SmallImageList
import eu.welsalor.mobile.features.modularview.model.Text
import eu.welsalor.mobile.features.modularview.model.Video
import eu.welsalor.mobile.features.modularview.model.VisualSearch
import eu.welsalor.mobile.features.modularview.model.WelcomeMessage
import eu.welsalor.mobile.features.modularview.observators.delegates.ButtonDispatcher
import eu.welsalor.mobile.features.modularview.observators.delegates.CategoryListDispatcher
import eu.welsalor.mobile.features.modularview.observators.delegates.BannerItemDispatcher
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentActionDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentClickDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentListenerDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentTimerDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ConditionalImageListDispatcher
import eu.welsalor.mobile.features.modularview.observators.delegates.CustomActionDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.DeferredProductListDispatcher
import eu.welsalor.mobile.features.modularview.observators.delegates.ImageListDispatcher
import eu.welsalor.mobile.features.modularview.observators.delegates.ImageWithTitleDispatcher
import eu.welsalor.mobile.features.modularview.observators.delegates.MainTabsDispatcher
import eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewChildDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.ModularViewProductDelegate
import eu.welsalor.mobile.features.modularview.observators.delegates.PersonalizedCategoryDispatcher
import eu.welsalor.mobile.features.modularview.observators.delegates.PersonalizedHorizontalImageListDispatcher
import eu.welsalor.mobile.features.modularview.observators.delegates.PersonalizedProductListDispatcher
import eu.welsalor.mobile.features.modularview.observators.delegates.WelcomeMessageDispatcher
import eu.welsalor.mobile.features.modularview.observators.delegates.FooterComponentDispatcher
import eu.welsalor.mobile.features.modularview.observators.delegates.SeenNoOpObserver
import eu.welsalor.mobile.features.modularview.observators.click.ChildClickObserver
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.features.modularview.observators.custom.ActionObserver
import eu.welsalor.mobile.features.modularview.observators.seen.ChildObserver
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver
import kotlin.reflect.KClass

/**
 * A class that serves to easily access different `seen` delegates based on the type of the component they're calling
 * methods on.
 */
public class InteractionsDelegateAccessor(
    private val buttonInteractionsDelegate: ButtonDispatcher,
    private val categoryListInteractionsDelegate: CategoryListDispatcher,
    private val cccClubInteractionsDelegate: BannerItemDispatcher,
    private val conditionalImageListInteractionsDelegate: ConditionalImageListDispatcher,
    private val deferredProductListInteractionsDelegate: DeferredProductListDispatcher,
    private val imageListInteractionsDelegate: ImageListDispatcher,
    private val imageWithTitleInteractionsDelegate: ImageWithTitleDispatcher,
    private val personalizedCategoryInteractionsDelegate: PersonalizedCategoryDispatcher,
    private val mainTabsInteractionsDelegate: MainTabsDispatcher,
    private val personalizedImageListInteractionsDelegate: PersonalizedHorizontalImageListDispatcher,
    private val posSearchInteractionsDelegate: FooterComponentDispatcher,
    private val productListInteractionsDelegate: ModularViewProductDelegate,
    private val promoTimerInteractionsDelegate: ComponentListenerDelegate,
    private val searchInteractionsDelegate: ComponentActionDelegate,
    private val smallImageListInteractionsDelegate: ModularViewChildDelegate,
    private val textInteractionsDelegate: ComponentClickDelegate,
    private val videoInteractionsDelegate: ComponentTimerDelegate,
    private val welcomeMessageInteractionsDelegate: WelcomeMessageDispatcher,
    private val personalizedProductListInteractionsDelegate: PersonalizedProductListDispatcher,
    @PublishedApi internal val rootInteractionsDelegate: CustomActionDelegate,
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
    ): ComponentObserver<C> = when (componentType) {

        // The when compares KClass values with equals, so only the exact listed class matches, and
        // a subclass of a listed type falls to the else branch. For example, passing Empty::class
        // throws with the message "No ComponentSeenDelegate delegate for Empty", which is why the
        // custom-action accessor checks for Empty before calling here. The trailing cast checks at
        // runtime only that the chosen object is a ComponentObserver. Its type argument C is
        // erased, so nothing checks that the object observes C.
        ImageWithTitle::class -> imageWithTitleInteractionsDelegate
        PersonalizedCategory::class -> personalizedCategoryInteractionsDelegate
        // Primary and Secondary each have their own KClass, so both need a branch even though they
        // share one delegate. Passing Button::class itself matches neither and throws.
        Button.Primary::class -> buttonInteractionsDelegate
        Button.Secondary::class -> buttonInteractionsDelegate
        ConditionalImageList::class -> conditionalImageListInteractionsDelegate
        DeferredProductList::class -> deferredProductListInteractionsDelegate
        CategoryList::class -> categoryListInteractionsDelegate
        ImageList::class -> imageListInteractionsDelegate
        ProductList::class -> productListInteractionsDelegate
        BannerItem::class -> cccClubInteractionsDelegate
        MainTabs::class -> mainTabsInteractionsDelegate
        PersonalizedHorizontalImageList::class -> personalizedImageListInteractionsDelegate
        PersonalizedProductList::class -> personalizedProductListInteractionsDelegate
        // PromoTimer, VisualSearch, SmallImageList, Text and Video map to fields typed as general
        // delegate interfaces, not per-component dispatchers. Whatever object is passed in for
        // them must still implement ComponentObserver, or the final cast of this when throws
        // ClassCastException.
        PromoTimer::class -> promoTimerInteractionsDelegate
        VisualSearch::class -> searchInteractionsDelegate
        SmallImageList::class -> smallImageListInteractionsDelegate
        FooterComponent::class -> posSearchInteractionsDelegate
        Text::class -> textInteractionsDelegate
        Video::class -> videoInteractionsDelegate
        WelcomeMessage::class -> welcomeMessageInteractionsDelegate
        // End is the one listed type whose observer is not a constructor parameter. It resolves to
        // SeenNoOpObserver, so seen lookups for End succeed, and the other accessors return that
        // same object only if it implements the interface they cast to.
        End::class -> SeenNoOpObserver

        else -> throw IllegalArgumentException(
            "No ComponentSeenDelegate delegate for ${componentType.simpleName}"
        )
    } as ComponentObserver<C>

    // Every delegate above also observes the clicks, children and actions of its component type.
    internal val imageWithTitleDelegate get() = imageWithTitleInteractionsDelegate
    // These getters return the constructor fields under their declared dispatcher types, so
    // internal callers reach them without the KClass lookup or its casts. Only some fields are
    // exposed this way; the others are reachable only through getComponentSeenDelegate and the
    // inline accessors below.
    internal val personalizedCategoryDelegate get() = personalizedCategoryInteractionsDelegate
    internal val buttonDelegate get() = buttonInteractionsDelegate
    internal val cccClubDelegate get() = cccClubInteractionsDelegate
    internal val promoTimerDelegate get() = promoTimerInteractionsDelegate
    internal val searchDelegate get() = searchInteractionsDelegate
    internal val posSearchDelegate get() = posSearchInteractionsDelegate
    internal val textDelegate get() = textInteractionsDelegate
    internal val videoDelegate get() = videoInteractionsDelegate
    internal val welcomeMessageDelegate get() = welcomeMessageInteractionsDelegate

    // C is reified so its KClass can be passed to getComponentSeenDelegate at the call site. For
    // example, getComponentClickDelegate<PromoTimer>() resolves promoTimerInteractionsDelegate and
    // casts it to ComponentClickObserver<PromoTimer>. The cast checks only the
    // ComponentClickObserver interface and throws ClassCastException if the object lacks it.
    // Unlisted types throw IllegalArgumentException before the cast.
    @Suppress("UNCHECKED_CAST")
    inline fun <reified C : ModularComponent> getComponentClickDelegate(): ComponentClickObserver<C> =
        getComponentSeenDelegate(C::class) as ComponentClickObserver<C>

    // The child type CH is not reified and is erased, so it never affects which object is chosen
    // or whether the cast succeeds. Only C selects the delegate, and the caller must supply the CH
    // that the observer actually handles.
    @Suppress("UNCHECKED_CAST")
    inline fun <reified C : ModularComponent, CH> getComponentChildClickDelegate(): ChildClickObserver<C, CH> =
        getComponentSeenDelegate(C::class) as ChildClickObserver<C, CH>

    // This uses the same lookup as the child-click variant, so for a given C it returns the same
    // object viewed as a ChildObserver. The runtime check again covers only the ChildObserver
    // interface.
    @Suppress("UNCHECKED_CAST")
    inline fun <reified C : ModularComponent, CH> getComponentChildSeenDelegate(): ChildObserver<C, CH> =
        getComponentSeenDelegate(C::class) as ChildObserver<C, CH>

    // Empty has no branch in the lookup, so it is caught here first and mapped to
    // rootInteractionsDelegate, while every other type goes through getComponentSeenDelegate.
    // rootInteractionsDelegate is @PublishedApi internal because this public inline body is copied
    // into callers and may reference only public or published declarations. The action type A is
    // erased and unchecked.
    @Suppress("UNCHECKED_CAST")
    inline fun <reified C : ModularComponent, A> getComponentCustomActionDelegate(): ActionObserver<C, A> =
        (if (C::class == Empty::class) rootInteractionsDelegate else getComponentSeenDelegate(C::class)) as ActionObserver<C, A>
}

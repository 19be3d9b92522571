/*
 * Builds the RecyclerView adapter for modular screens. One list of ModularComponent items is
 * diffed by an AsyncListDiffer, and each item is rendered by whichever registered delegate claims
 * it. The factory function hands the same accessors to every delegate, so they all reach the
 * screen's callbacks the same way. The diff callback at the bottom decides which rows are kept,
 * rebound or replaced when a new list is submitted.
 */
package eu.welsalor.mobile.features.modularview

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import eu.welsalor.mobile.features.modularview.delegate.BannerDelegateFactory
import eu.welsalor.mobile.features.modularview.delegate.createBannerDelegate
import eu.welsalor.mobile.features.modularview.delegate.ComponentAdapterBinder
import eu.welsalor.mobile.features.modularview.delegate.ComponentAdapterSetup
import eu.welsalor.mobile.features.modularview.delegate.ComponentDelegates
import eu.welsalor.mobile.features.modularview.delegate.ComponentItemInflater
import eu.welsalor.mobile.features.modularview.delegate.conditionalImageList
import eu.welsalor.mobile.features.modularview.delegate.adapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.HorizontalProductListSetup
import eu.welsalor.mobile.features.modularview.delegate.ItemBindingInflater
import eu.welsalor.mobile.features.modularview.delegate.createItemDelegate
import eu.welsalor.mobile.features.modularview.delegate.ItemMatcher
import eu.welsalor.mobile.features.modularview.delegate.createJoinClubBannerDelegate
import eu.welsalor.mobile.features.modularview.delegate.ListItemInflater
import eu.welsalor.mobile.features.modularview.delegate.mainTabs
import eu.welsalor.mobile.features.modularview.delegate.personalizedProductListMatcher
import eu.welsalor.mobile.features.modularview.delegate.ProductListBinding
import eu.welsalor.mobile.features.modularview.delegate.SecondaryItemMatcher
import eu.welsalor.mobile.features.modularview.delegate.SecondaryItemPredicate
import eu.welsalor.mobile.features.modularview.delegate.SecondaryViewHolderFactory
import eu.welsalor.mobile.features.modularview.delegate.VideoItemDelegate
import eu.welsalor.mobile.features.modularview.delegate.WelcomeMessageInflater
import eu.welsalor.mobile.features.modularview.delegate.WidgetItemPredicate
import eu.welsalor.mobile.features.modularview.delegate.createAdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.createComponentListDelegate
import eu.welsalor.mobile.features.modularview.delegate.deferredHorizontalProductList
import eu.welsalor.mobile.features.modularview.delegate.personalizedHorizontalImageList
import eu.welsalor.mobile.features.modularview.delegate.createPromoTimerDelegate
import eu.welsalor.mobile.features.modularview.delegate.createTextComponentDelegate
import eu.welsalor.mobile.features.modularview.delegate.primaryButton
import eu.welsalor.mobile.features.modularview.delegate.secondaryButton
import eu.welsalor.mobile.features.modularview.delegate.welcomeMessage
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.InflaterProvider
import eu.welsalor.mobile.features.modularview.model.FooterComponent
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductList
import eu.welsalor.mobile.features.modularview.model.ProductList
import eu.welsalor.mobile.features.modularview.model.Video
import eu.welsalor.mobile.features.modularview.model.VisualSearch
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.util.FragmentViewPair
import eu.welsalor.mobile.features.modularview.view.TabCallback

/**
 * Delegates are registered in the listed order, and the adapter's delegate manager uses the first
 * one whose type check accepts an item. Moving an entry therefore changes which delegate wins when
 * two of them match, as the two banner delegates might. Callbacks arrive as lambdas returning
 * nullable values, so each delegate reads the current value when it runs instead of capturing one
 * object at creation. The tabs delegate gets its own tab accessor, and only the video delegate
 * also gets the player container accessor. Several entries combine an inflater, a matcher, a
 * binder and a component class in one BindingComponentAdapterDelegate.
 */
fun createDelegatesAdapter(
    videoPlayerContainersAccessor: () -> FragmentViewPair?,
    actionsAccessor: () -> ModularViewCallbacks?,
    mainTabsActionsAccessor: () -> TabCallback?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
): AsyncListDifferDelegationAdapter<ModularComponent> =
    AsyncListDifferDelegationAdapter(
        itemDiffCallback,
        createAdapterDelegate(
            actionsAccessor,
            interactionsDelegateAccessor,
        ),
        BindingComponentAdapterDelegate(
            WelcomeMessageInflater,
            ItemMatcher,
            HorizontalProductListSetup(interactionsDelegateAccessor, actionsAccessor),
            InflaterProvider.DEFAULT,
            interactionsDelegateAccessor,
            ProductList::class,
        ),
        BindingComponentAdapterDelegate(
            ItemBindingInflater,
            personalizedProductListMatcher,
            ProductListBinding(interactionsDelegateAccessor, actionsAccessor),
            InflaterProvider.DEFAULT,
            interactionsDelegateAccessor,
            PersonalizedProductList::class,
        ),
        createComponentListDelegate(
            actionsAccessor,
            interactionsDelegateAccessor,
        ),
        adapterDelegate(
            actionsAccessor,
            interactionsDelegateAccessor,
        ),
        personalizedHorizontalImageList(
            actionsAccessor,
            interactionsDelegateAccessor,
        ),
        conditionalImageList(
            actionsAccessor,
            interactionsDelegateAccessor,
        ),
        deferredHorizontalProductList(
            actionsAccessor,
            interactionsDelegateAccessor,
        ),
        BannerDelegateFactory.createBannerDelegate(
            actionsAccessor,
            interactionsDelegateAccessor,
        ),
        createBannerDelegate(
            actionsAccessor,
            interactionsDelegateAccessor,
        ),
        createJoinClubBannerDelegate(
            interactionsDelegateAccessor,
        ),
        BindingComponentAdapterDelegate(
            SecondaryViewHolderFactory,
            SecondaryItemPredicate,
            VideoItemDelegate(
                interactionsDelegateAccessor,
                videoPlayerContainersAccessor,
                actionsAccessor,
            ),
            InflaterProvider.DEFAULT,
            interactionsDelegateAccessor,
            Video::class,
        ),
        primaryButton(actionsAccessor, interactionsDelegateAccessor),
        secondaryButton(actionsAccessor, interactionsDelegateAccessor),
        createTextComponentDelegate(interactionsDelegateAccessor),
        BindingComponentAdapterDelegate(
            ComponentItemInflater,
            SecondaryItemMatcher::matches,
            ComponentAdapterSetup(interactionsDelegateAccessor, actionsAccessor)::bindComponent,
            InflaterProvider.DEFAULT,
            interactionsDelegateAccessor,
            VisualSearch::class,
        ),
        BindingComponentAdapterDelegate(
            ListItemInflater,
            WidgetItemPredicate,
            ComponentAdapterBinder(interactionsDelegateAccessor, actionsAccessor),
            InflaterProvider.DEFAULT,
            interactionsDelegateAccessor,
            FooterComponent::class,
        ),
        welcomeMessage(
            actionsAccessor, interactionsDelegateAccessor,
        ),
        mainTabs(mainTabsActionsAccessor, interactionsDelegateAccessor),
        createPromoTimerDelegate(actionsAccessor, interactionsDelegateAccessor),
        ComponentDelegates.create(interactionsDelegateAccessor),
        createItemDelegate(interactionsDelegateAccessor),
    )

/**
 * Holds stateless diff rules shared by every adapter this factory creates. The differ runs them
 * off the main thread whenever a new list is submitted.
 */
private val itemDiffCallback = object : DiffUtil.ItemCallback<ModularComponent>() {

    // DiffUtil consults this only for pairs already judged to be the same item, and it compares
    // just the spacings. A false result rebinds the existing row in place instead of replacing it.
    override fun areContentsTheSame(
        oldItem: ModularComponent,
        newItem: ModularComponent,
    ) = oldItem.spacings == newItem.spacings

    // Identity here is full equality. Any difference that equals() detects makes DiffUtil treat
    // the old and new component as one removal plus one insertion, not an update. For example, a
    // product list whose products changed gets a freshly created row.
    override fun areItemsTheSame(oldItem: ModularComponent, newItem: ModularComponent) =
        oldItem == newItem

}

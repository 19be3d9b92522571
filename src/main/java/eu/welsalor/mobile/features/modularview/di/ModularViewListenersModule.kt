/*
 * Declares an empty multibound set for each modular view listener type, so that every one of these
 * sets can be injected from the singleton graph even when no other module adds an element. Other
 * modules may contribute to the same sets with @IntoSet or @ElementsIntoSet, and Dagger merges all
 * contributions into one Set per type. An empty contribution adds no listeners; it only makes the
 * binding exist.
 */
package eu.welsalor.mobile.features.modularview.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import eu.welsalor.mobile.features.modularview.observators.listeners.ActionItemListener
import eu.welsalor.mobile.features.modularview.observators.listeners.RootActionListener
import eu.welsalor.mobile.features.modularview.observators.listeners.ChildEntryListener
import eu.welsalor.mobile.features.modularview.observators.listeners.ChildItemListener
import eu.welsalor.mobile.features.modularview.observators.listeners.ChildTileListener
import eu.welsalor.mobile.features.modularview.observators.listeners.ItemPairListener
import eu.welsalor.mobile.features.modularview.observators.listeners.ItemStateListener
import eu.welsalor.mobile.features.modularview.observators.listeners.ItemVisibilityListener
import eu.welsalor.mobile.features.modularview.observators.listeners.ListProductListener
import eu.welsalor.mobile.features.modularview.observators.listeners.PageItemListener
import eu.welsalor.mobile.features.modularview.observators.listeners.ProductEntryListener
import eu.welsalor.mobile.features.modularview.observators.listeners.ProductGroupListener
import eu.welsalor.mobile.features.modularview.observators.listeners.RowListener
import eu.welsalor.mobile.features.modularview.observators.listeners.SectionListener
import eu.welsalor.mobile.features.modularview.observators.listeners.SelectorListener
import eu.welsalor.mobile.features.modularview.observators.listeners.SimpleItemListener
import eu.welsalor.mobile.features.modularview.observators.listeners.UnitListener
import eu.welsalor.mobile.features.modularview.observators.listeners.ValueActionListener
import eu.welsalor.mobile.features.modularview.observators.listeners.ViewItemListener
import eu.welsalor.mobile.features.modularview.observators.listeners.WidgetListener

/**
 * Installed in SingletonComponent, so the sets are visible to any binding in the application-wide
 * graph and to the components below it.
 */
@Module
@InstallIn(SingletonComponent::class)
object ModularViewListenersModule {

    /**
     * Contributes nothing to Set<ItemStateListener>; if this provider were removed and no other
     * module contributed to that set, any injection of it would fail at compile time with a
     * missing binding.
     */
    @Provides
    @ElementsIntoSet
    fun provideItemStateListeners(): Set<ItemStateListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideChildItemListeners(): Set<ChildItemListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideItemVisibilityListeners(): Set<ItemVisibilityListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideProductGroupListeners(): Set<ProductGroupListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideListProductListeners(): Set<ListProductListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideChildEntryListeners(): Set<ChildEntryListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideItemPairListeners(): Set<ItemPairListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideChildTileListeners(): Set<ChildTileListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun providePageItemListeners(): Set<PageItemListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideRowListeners(): Set<RowListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideUnitListeners(): Set<UnitListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideWidgetListeners(): Set<WidgetListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideProductEntryListeners(): Set<ProductEntryListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideViewItemListeners(): Set<ViewItemListener> = emptySet()

    /**
     * Each provider in this object follows the same pattern: the injected set for its type stays
     * empty unless another module contributes to it.
     */
    @Provides
    @ElementsIntoSet
    fun provideRootActionListeners(): Set<RootActionListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideActionItemListeners(): Set<ActionItemListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideSectionListeners(): Set<SectionListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideSimpleItemListeners(): Set<SimpleItemListener> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideValueActionListeners(): Set<ValueActionListener> = emptySet()

    /**
     * Unscoped provider: Dagger may call it each time it assembles the set, and emptySet() returns
     * a shared immutable instance, so nothing is allocated per call.
     */
    @Provides
    @ElementsIntoSet
    fun provideSelectorListeners(): Set<SelectorListener> = emptySet()
}

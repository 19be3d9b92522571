/*
 * Deduplicates modular-view events: the class implements many listener interfaces, and each
 * override turns its event into a call on every SeenOnceObserver in the set, but only when the
 * item's hash code, or the parent and child hash-code pair, has not been recorded before. Item
 * events of every type and kind share one set of hashes. Child events use a separate map from
 * parent hash to child hashes. No member of this class removes entries, so the filter remembers
 * everything it has passed on until the instance is discarded.
 */
package eu.welsalor.mobile.features.modularview.observators.onion.seenonce

import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.modularview.model.ImageItem
import eu.welsalor.mobile.features.modularview.model.ImageList
import eu.welsalor.mobile.features.modularview.model.ImageWithTitle
import eu.welsalor.mobile.features.modularview.model.ConditionalImageList
import eu.welsalor.mobile.features.modularview.model.Button
import eu.welsalor.mobile.features.modularview.model.BannerItem
import eu.welsalor.mobile.features.modularview.model.CategoryList
import eu.welsalor.mobile.features.modularview.model.DeferredProductList
import eu.welsalor.mobile.features.modularview.model.FooterComponent
import eu.welsalor.mobile.features.modularview.model.MainTabs
import eu.welsalor.mobile.features.modularview.model.PersonalizedCategory
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageList
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductList
import eu.welsalor.mobile.features.modularview.model.ProductList
import eu.welsalor.mobile.features.modularview.model.PromoTimer
import eu.welsalor.mobile.features.modularview.model.SmallImageList
import eu.welsalor.mobile.features.modularview.model.Text
import eu.welsalor.mobile.features.modularview.model.VisualSearch
import eu.welsalor.mobile.features.modularview.model.Video
import eu.welsalor.mobile.features.modularview.model.WelcomeMessage
import eu.welsalor.mobile.features.modularview.observators.listeners.ActionItemListener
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
 * Forwards each item or child event to the [listeners] only the first time it is seen,
 * identified by the item's (and child's) hash code.
 */
class SeenOnceFilter(
    private val listeners: Set<SeenOnceObserver>
) : ItemStateListener, ChildItemListener, ItemVisibilityListener, ProductGroupListener,
    ListProductListener, ChildEntryListener, ItemPairListener, PageItemListener,
    ChildTileListener, RowListener, UnitListener, WidgetListener, ProductEntryListener,
    ViewItemListener, ActionItemListener, SectionListener, SimpleItemListener, ValueActionListener, SelectorListener {
    /**
     * Shared by all item events regardless of type or kind: if a Video and a Text produced the
     * same hash, only the first of the two events would be forwarded. Whether a changed item is
     * reported again therefore depends entirely on whether its hashCode changes.
     */
    private val seenItemHashes: MutableSet<Int> = mutableSetOf()
    /**
     * Keyed by the parent's hash; each value holds the hashes of children already reported under
     * that parent. Inserted and removed events use the same set, so once a child hash has been
     * reported under a parent hash, a later insert or remove of an equal child under a parent with
     * that hash is dropped.
     */
    private val seenChildHashes: MutableMap<Int, MutableSet<Int>> = mutableMapOf()

    /**
     * The hash is recorded before action runs, so if a listener throws partway through, the event
     * still counts as seen. A repeat with the same hash is then dropped, and the listeners after
     * the one that threw are never notified of it.
     */
    private inline fun runFirstTime(hash: Int, action: () -> Unit) {
        if (hash !in seenItemHashes) {
            seenItemHashes += hash
            action()
        }
    }
    // Child hashes are tracked per parent hash.
    private inline fun runFirstTimeChild(parentHash: Int, childHash: Int, action: () -> Unit) {
        // Stores a new empty set the first time a parent hash appears, so the lookup two lines
        // below always finds an entry; as in runFirstTime, the child is recorded before action
        // runs.
        val childHashes = seenChildHashes[parentHash] ?: mutableSetOf<Int>().also { seenChildHashes[parentHash] = it }
        if (childHash !in childHashes) {
            seenChildHashes[parentHash]!!.add(childHash)
            action()
        }
    }

    /**
     * The index is not part of the key. A first call with parent hash 42, child hash 7 and index 0
     * is forwarded; a second call with the same hashes at index 3 is dropped, so observers only
     * ever see the first index.
     */
    override fun childInserted(item: PersonalizedProductList, child: ListProduct, index: Int) =
        runFirstTimeChild(item.hashCode(), child.hashCode()) {
            listeners.forEach { it.personalizedProductListChildInserted(item, child, index) }
        }

    /**
     * Only the first update per hash reaches observers; repeated updates of an item whose hash has
     * not changed are swallowed.
     */
    override fun itemUpdated(item: PersonalizedHorizontalImageList) =
        runFirstTime(item.hashCode()) {
            listeners.forEach { it.personalizedHorizontalImageListUpdated(item) }
        }

    override fun itemShown(item: Video) = runFirstTime(item.hashCode()) {
        // Observers are called in the set's iteration order, one after another on the calling
        // thread.
        listeners.forEach { it.videoShown(item) }
    }

    override fun itemShown(item: PersonalizedCategory) = runFirstTime(item.hashCode()) {
        listeners.forEach { it.personalizedCategoryShown(item) }
    }

    override fun itemShown(item: BannerItem) = runFirstTime(item.hashCode()) {
        listeners.forEach { it.bannerItemShown(item) }
    }

    override fun itemHidden(item: ImageWithTitle) = runFirstTime(item.hashCode()) {
        listeners.forEach { it.imageWithTitleHidden(item) }
    }

    override fun childInserted(item: ImageList, child: ImageList.Image, index: Int) =
        runFirstTimeChild(item.hashCode(), child.hashCode()) {
            listeners.forEach { it.imageListChildInserted(item, child, index) }
        }

    override fun itemUpdated(item: ConditionalImageList) =
        runFirstTime(item.hashCode()) {
            listeners.forEach { it.conditionalImageListUpdated(item) }
        }

    override fun itemUpdated(item: CategoryList) =
        runFirstTime(item.hashCode()) {
            listeners.forEach { it.categoryListUpdated(item) }
        }

    /**
     * Removal goes through the same per-parent child set as insertion, so this fires only if no
     * event has yet reported this child hash under this parent hash.
     */
    override fun childRemoved(item: PersonalizedHorizontalImageList, child: ImageItem, index: Int) =
        runFirstTimeChild(item.hashCode(), child.hashCode()) {
            listeners.forEach { it.personalizedHorizontalImageListChildRemoved(item, child, index) }
        }

    override fun childRemoved(item: DeferredProductList, child: ListProduct, index: Int) =
        runFirstTimeChild(item.hashCode(), child.hashCode()) {
            listeners.forEach { it.deferredProductListChildRemoved(item, child, index) }
        }

    override fun itemUpdated(item: FooterComponent) =
        runFirstTime(item.hashCode()) {
            listeners.forEach { it.footerUpdated(item) }
        }

    override fun itemUpdated(item: DeferredProductList) =
        runFirstTime(item.hashCode()) {
            listeners.forEach { it.deferredProductListUpdated(item) }
        }

    override fun itemShown(item: WelcomeMessage) = runFirstTime(item.hashCode()) {
        listeners.forEach { it.welcomeMessageShown(item) }
    }

    /**
     * A tab reported as removed once is not reported again for the same parent hash, even if an
     * equal tab is re-added and removed later.
     */
    override fun childRemoved(
        item: MainTabs,
        child: MainTabs.Tab,
        index: Int
    ) = runFirstTimeChild(item.hashCode(), child.hashCode()) {
        listeners.forEach { it.mainTabsChildRemoved(item, child, index) }
    }

    override fun childRemoved(item: CategoryList, child: SubcategoryWithIcon, index: Int) =
        runFirstTimeChild(item.hashCode(), child.hashCode()) {
            listeners.forEach { it.categoryListChildRemoved(item, child, index) }
        }

    override fun itemHidden(item: Text) = runFirstTime(item.hashCode()) {
        listeners.forEach { it.textHidden(item) }
    }

    override fun itemUpdated(item: ProductList) =
        runFirstTime(item.hashCode()) {
            listeners.forEach { it.productListUpdated(item) }
        }

    override fun childInserted(item: SmallImageList, child: SmallImageList.Image, index: Int) =
        runFirstTimeChild(item.hashCode(), child.hashCode()) {
            listeners.forEach { it.smallImageListChildInserted(item, child, index) }
        }

    override fun itemShown(item: PromoTimer) = runFirstTime(item.hashCode()) {
        listeners.forEach { it.promoTimerShown(item) }
    }

    override fun itemUpdated(item: PersonalizedProductList) =
        runFirstTime(item.hashCode()) {
            listeners.forEach { it.personalizedProductListUpdated(item) }
        }

    /**
     * Filtered through the same item-hash set as every other item event, so a Button whose hash
     * is already recorded is never reported as removed.
     */
    override fun itemRemoved(item: Button) {
        runFirstTime(item.hashCode()) {
            listeners.forEach { it.buttonRemoved(item) }
        }
    }

    override fun itemUpdated(item: MainTabs) =
        runFirstTime(item.hashCode()) {
            listeners.forEach { it.mainTabsUpdated(item) }
        }

    override fun childInserted(item: ConditionalImageList, child: ImageItem, index: Int) =
        runFirstTimeChild(item.hashCode(), child.hashCode()) {
            listeners.forEach { it.conditionalImageListChildInserted(item, child, index) }
        }

    /**
     * This child tracking is independent of the item-hash set, so a ProductList update and a child
     * removal from that list do not suppress each other.
     */
    override fun childRemoved(item: ProductList, child: ListProduct, index: Int) =
        runFirstTimeChild(item.hashCode(), child.hashCode()) {
            listeners.forEach { it.productListChildRemoved(item, child, index) }
        }

    override fun itemUpdated(item: SmallImageList) =
        runFirstTime(item.hashCode()) {
            listeners.forEach { it.smallImageListUpdated(item) }
        }

    override fun itemHidden(item: VisualSearch) =
        runFirstTime(item.hashCode()) {
            listeners.forEach { it.visualSearchHidden(item) }
        }

    /**
     * ImageList updates go through seenItemHashes while ImageList child inserts go through
     * seenChildHashes, so neither kind of event blocks the other.
     */
    override fun itemUpdated(item: ImageList) =
        runFirstTime(item.hashCode()) {
            listeners.forEach { it.imageListUpdated(item) }
        }
}

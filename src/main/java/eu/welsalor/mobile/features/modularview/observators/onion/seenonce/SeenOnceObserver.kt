/*
 * Declares the callbacks that SeenOnceFilter forwards to, one for each event kind it deduplicates.
 * Every method has an empty default body, so an implementation overrides only the events it needs
 * and ignores the rest. For the lifetime of the filter that calls it, each callback reaches an
 * observer at most once per item hash, or once per parent and child hash pair.
 */
package eu.welsalor.mobile.features.modularview.observators.onion.seenonce

import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.modularview.model.BannerItem
import eu.welsalor.mobile.features.modularview.model.Button
import eu.welsalor.mobile.features.modularview.model.CategoryList
import eu.welsalor.mobile.features.modularview.model.ConditionalImageList
import eu.welsalor.mobile.features.modularview.model.DeferredProductList
import eu.welsalor.mobile.features.modularview.model.FooterComponent
import eu.welsalor.mobile.features.modularview.model.ImageItem
import eu.welsalor.mobile.features.modularview.model.ImageList
import eu.welsalor.mobile.features.modularview.model.ImageWithTitle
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

/**
 * No method returns a value, so an observer cannot influence whether the filter records an event;
 * the hash is already stored by the time any callback runs.
 */
interface SeenOnceObserver {
    fun deferredProductListUpdated(item: DeferredProductList) {}

    fun textHidden(item: Text) {}

    fun personalizedProductListUpdated(item: PersonalizedProductList) {}

    /**
     * Child callbacks receive the index passed with the first event for that parent and child
     * hash; later events with the same hashes but another index never arrive.
     */
    fun personalizedHorizontalImageListChildRemoved(
        item: PersonalizedHorizontalImageList,
        child: ImageItem,
        index: Int
    ) {}

    fun promoTimerShown(item: PromoTimer) {}

    fun mainTabsChildRemoved(item: MainTabs, child: MainTabs.Tab, index: Int) {}

    fun personalizedHorizontalImageListUpdated(item: PersonalizedHorizontalImageList) {}

    fun smallImageListChildInserted(
        item: SmallImageList,
        child: SmallImageList.Image,
        index: Int
    ) {}

    fun videoShown(item: Video) {}

    fun categoryListChildRemoved(item: CategoryList, child: SubcategoryWithIcon, index: Int) {}

    fun productListUpdated(item: ProductList) {}

    fun bannerItemShown(item: BannerItem) {}

    fun welcomeMessageShown(item: WelcomeMessage) {}

    fun visualSearchHidden(item: VisualSearch) {}

    fun smallImageListUpdated(item: SmallImageList) {}

    /**
     * Called only when the Button's hash has not been recorded by any earlier item event of any
     * type, because the filter shares one hash set across all of them.
     */
    fun buttonRemoved(item: Button) {}

    fun personalizedProductListChildInserted(
        item: PersonalizedProductList,
        child: ListProduct,
        index: Int
    ) {}

    fun imageWithTitleHidden(item: ImageWithTitle) {}

    fun conditionalImageListUpdated(item: ConditionalImageList) {}

    /**
     * ListProduct children of DeferredProductList, ProductList and PersonalizedProductList are
     * tracked under their own parent's hash, so the same product can be reported once for each
     * distinct parent hash.
     */
    fun deferredProductListChildRemoved(item: DeferredProductList, child: ListProduct, index: Int) {}

    fun categoryListUpdated(item: CategoryList) {}

    fun imageListUpdated(item: ImageList) {}

    fun personalizedCategoryShown(item: PersonalizedCategory) {}

    fun imageListChildInserted(item: ImageList, child: ImageList.Image, index: Int) {}

    fun mainTabsUpdated(item: MainTabs) {}

    fun conditionalImageListChildInserted(item: ConditionalImageList, child: ImageItem, index: Int) {}

    fun footerUpdated(item: FooterComponent) {}

    fun productListChildRemoved(item: ProductList, child: ListProduct, index: Int) {}
}

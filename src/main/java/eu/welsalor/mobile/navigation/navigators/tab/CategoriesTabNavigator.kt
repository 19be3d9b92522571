/*
 * Configures the categories tab's navigator by binding BaseTabNavigator to MainTab.Categories. It
 * allows browsing requests (categories, subcategory and searched product lists, text search and
 * photo search) plus the product-detail, reset and size or fit screens that the cart tab also
 * allows.
 */
package eu.welsalor.mobile.navigation.navigators.tab

import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragmentFactory
import eu.welsalor.mobile.navigation.common.TabFragmentFactory
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import kotlin.reflect.KClass

class CategoriesTabNavigator(
    initialTabFragmentProvider: TabFragmentFactory,
    productDetailsFragmentFactory: ProductDetailsFragmentFactory,
) : BaseTabNavigator(
    tab = MainTab.Categories,
    initialTabFragmentProvider = initialTabFragmentProvider,
    productDetailsFragmentFactory = productDetailsFragmentFactory,
) {
    /**
     * Thirteen allowed types: every cart type except EnterPromoCodeScreen, plus five browsing
     * ones. A promo-code request sent here fails the check in handleRequest with
     * IllegalArgumentException.
     */
    override val supportedRequestTypes: List<KClass<out NavigationRequest.Main.Tab>> = listOf(
        NavigationRequest.Main.Tab.SearchScreen::class,
        NavigationRequest.Main.Tab.ProductListScreen::class,
        NavigationRequest.Main.Tab.ProductDetailsScreen::class,
        NavigationRequest.Main.Tab.ProductDetailsScreenForProductId::class,
        NavigationRequest.Main.Tab.SearchedProductListScreen::class,
        NavigationRequest.Main.Tab.ResetBackStack::class,
        NavigationRequest.Main.Tab.CategoriesScreen::class,
        NavigationRequest.Main.Tab.VisualSearchProductListScreen::class,
        NavigationRequest.Main.Tab.EsizeMe.ScanList::class,
        NavigationRequest.Main.Tab.EsizeMe.FitScreen::class,
        NavigationRequest.Main.Tab.FindSimilarProducts::class,
        NavigationRequest.Main.Tab.RequestSizeEmailNotifications::class,
        NavigationRequest.Main.Tab.SizeTableScreen::class,
    )
}

/*
 * Ties the Home bottom tab to its navigator: MainTab.Home and both factories go up to
 * BaseTabNavigator, and supportedRequestTypes exposes the fifteen request types this tab accepts,
 * held in one list built per instance.
 */
package eu.welsalor.mobile.navigation.navigators.tab

import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragmentFactory
import eu.welsalor.mobile.navigation.common.TabFragmentFactory
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import kotlin.reflect.KClass

class HomeTabNavigator(
    initialTabFragmentProvider: TabFragmentFactory,
    productDetailsFragmentFactory: ProductDetailsFragmentFactory,
) : BaseTabNavigator(
    tab = MainTab.Home,
    initialTabFragmentProvider = initialTabFragmentProvider,
    productDetailsFragmentFactory = productDetailsFragmentFactory,
) {
    /**
     * Computed on each read from requests below, which is assigned only after BaseTabNavigator's
     * constructor has returned.
     */
    override val supportedRequestTypes: List<KClass<out NavigationRequest.Main.Tab>>
        get() = requests

    /**
     * Holds the search and product-list entry points of this tab. PersonalizedProductListScreen,
     * MapScreen, DocumentScreen, SearchScreen and SearchedProductListScreen appear in neither the
     * Favorites nor the Profile list. ProductListScreen and EsizeMe.FindStoreWithScanner are
     * shared only with Profile.
     */
    private val requests: List<KClass<out NavigationRequest.Main.Tab>> = listOf(
        NavigationRequest.Main.Tab.ProductDetailsScreen::class,
        NavigationRequest.Main.Tab.PersonalizedProductListScreen::class,
        NavigationRequest.Main.Tab.ProductDetailsScreenForProductId::class,
        NavigationRequest.Main.Tab.ProductListScreen::class,
        NavigationRequest.Main.Tab.MapScreen::class,
        NavigationRequest.Main.Tab.ResetBackStack::class,
        NavigationRequest.Main.Tab.DocumentScreen::class,
        NavigationRequest.Main.Tab.EsizeMe.ScanList::class,
        NavigationRequest.Main.Tab.EsizeMe.FitScreen::class,
        NavigationRequest.Main.Tab.EsizeMe.FindStoreWithScanner::class,
        NavigationRequest.Main.Tab.FindSimilarProducts::class,
        NavigationRequest.Main.Tab.RequestSizeEmailNotifications::class,
        NavigationRequest.Main.Tab.SizeTableScreen::class,
        NavigationRequest.Main.Tab.SearchScreen::class,
        NavigationRequest.Main.Tab.SearchedProductListScreen::class,
    )
}

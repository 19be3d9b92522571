/*
 * Ties the Favorites bottom tab to its navigator: it hands MainTab.Favorites and both factories up
 * to BaseTabNavigator and, through supportedRequestTypes, exposes the nine request types this tab
 * accepts, kept in a fixed list built once per instance.
 */
package eu.welsalor.mobile.navigation.navigators.tab

import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragmentFactory
import eu.welsalor.mobile.navigation.common.TabFragmentFactory
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import kotlin.reflect.KClass

class FavoritesTabNavigator(
    initialTabFragmentProvider: TabFragmentFactory,
    productDetailsFragmentFactory: ProductDetailsFragmentFactory,
) : BaseTabNavigator(
    tab = MainTab.Favorites,
    initialTabFragmentProvider = initialTabFragmentProvider,
    productDetailsFragmentFactory = productDetailsFragmentFactory,
) {
    /**
     * Read through a getter, so each access returns the requests field; that field is only
     * assigned after BaseTabNavigator's constructor has returned.
     */
    override val supportedRequestTypes: List<KClass<out NavigationRequest.Main.Tab>>
        get() = requests

    /**
     * FavoritesListDeepLink is the one entry here that is found in neither the Home nor the
     * Profile list.
     */
    private val requests: List<KClass<out NavigationRequest.Main.Tab>> = listOf(
        NavigationRequest.Main.Tab.ProductDetailsScreen::class,
        NavigationRequest.Main.Tab.ProductDetailsScreenForProductId::class,
        NavigationRequest.Main.Tab.ResetBackStack::class,
        NavigationRequest.Main.Tab.FavoritesListDeepLink::class,
        NavigationRequest.Main.Tab.EsizeMe.ScanList::class,
        NavigationRequest.Main.Tab.EsizeMe.FitScreen::class,
        NavigationRequest.Main.Tab.FindSimilarProducts::class,
        NavigationRequest.Main.Tab.RequestSizeEmailNotifications::class,
        NavigationRequest.Main.Tab.SizeTableScreen::class,
    )
}

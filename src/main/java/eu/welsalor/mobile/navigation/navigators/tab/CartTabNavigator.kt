/*
 * Configures the cart tab's navigator by binding BaseTabNavigator to MainTab.Cart and limiting the
 * requests it opens to product details, the promo-code dialog, back-stack reset and the size and
 * fit screens.
 */
package eu.welsalor.mobile.navigation.navigators.tab

import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragmentFactory
import eu.welsalor.mobile.navigation.common.TabFragmentFactory
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import kotlin.reflect.KClass

class CartTabNavigator(
    initialTabFragmentProvider: TabFragmentFactory,
    productDetailsFragmentFactory: ProductDetailsFragmentFactory,
) : BaseTabNavigator(
    tab = MainTab.Cart,
    initialTabFragmentProvider = initialTabFragmentProvider,
    productDetailsFragmentFactory = productDetailsFragmentFactory,
) {

    /**
     * Nine allowed types, and anything else, such as SearchScreen, makes handleRequest throw;
     * unlike the categories tab, this list includes EnterPromoCodeScreen.
     */
    override val supportedRequestTypes: List<KClass<out NavigationRequest.Main.Tab>> = listOf(
        NavigationRequest.Main.Tab.ProductDetailsScreen::class,
        NavigationRequest.Main.Tab.ProductDetailsScreenForProductId::class,
        NavigationRequest.Main.Tab.EnterPromoCodeScreen::class,
        NavigationRequest.Main.Tab.ResetBackStack::class,
        NavigationRequest.Main.Tab.EsizeMe.ScanList::class,
        NavigationRequest.Main.Tab.EsizeMe.FitScreen::class,
        NavigationRequest.Main.Tab.FindSimilarProducts::class,
        NavigationRequest.Main.Tab.RequestSizeEmailNotifications::class,
        NavigationRequest.Main.Tab.SizeTableScreen::class,
    )
}

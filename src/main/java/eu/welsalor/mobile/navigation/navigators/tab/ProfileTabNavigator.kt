/*
 * Ties the Profile bottom tab to its navigator: MainTab.Profile and both factories go up to
 * BaseTabNavigator, and supportedRequestTypes exposes the thirty-one request types this tab
 * accepts, the longest of the three tab lists.
 */
package eu.welsalor.mobile.navigation.navigators.tab

import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragmentFactory
import eu.welsalor.mobile.navigation.common.TabFragmentFactory
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import kotlin.reflect.KClass

/**
 * Adds no behaviour beyond the list of accepted types; both constructor parameters pass straight
 * to BaseTabNavigator.
 */
class ProfileTabNavigator(
    initialTabFragmentProvider: TabFragmentFactory,
    productDetailsFragmentFactory: ProductDetailsFragmentFactory,
) : BaseTabNavigator(
    tab = MainTab.Profile,
    initialTabFragmentProvider = initialTabFragmentProvider,
    productDetailsFragmentFactory = productDetailsFragmentFactory,
) {
    /**
     * A getter rather than a stored value: each read returns the requests field, which is assigned
     * only after BaseTabNavigator's constructor has returned.
     */
    override val supportedRequestTypes: List<KClass<out NavigationRequest.Main.Tab>>
        get() = requests

    /**
     * Covers account, orders, addresses, promotions and settings. Several screens also have a
     * DeepLink form (OrderDetails, OrderList, Promotion), and each form is listed as its own type.
     * Eight entries, among them ProductDetailsScreen, ResetBackStack and SizeTableScreen, also
     * appear in both the Favorites and Home lists.
     */
    private val requests: List<KClass<out NavigationRequest.Main.Tab>> = listOf(
        NavigationRequest.Main.Tab.ProfileScreen::class,
        NavigationRequest.Main.Tab.SettingsScreen::class,
        NavigationRequest.Main.Tab.OrderDetailsScreen::class,
        NavigationRequest.Main.Tab.OrderDetailsDeepLink::class,
        NavigationRequest.Main.Tab.JoinClubDeepLink::class,
        NavigationRequest.Main.Tab.ContactScreen::class,
        NavigationRequest.Main.Tab.DeleteAccountScreen::class,
        NavigationRequest.Main.Tab.OrderListScreen::class,
        NavigationRequest.Main.Tab.OrderListDeepLink::class,
        NavigationRequest.Main.Tab.ProductDetailsScreen::class,
        NavigationRequest.Main.Tab.ProductDetailsScreenForProductId::class,
        NavigationRequest.Main.Tab.ProductDetailsFromOrderDetailsScreen::class,
        NavigationRequest.Main.Tab.SavedTransportAddressesScreen::class,
        NavigationRequest.Main.Tab.AddTransportAddressScreen::class,
        NavigationRequest.Main.Tab.EditSavedTransportAddressScreen::class,
        NavigationRequest.Main.Tab.EditCustomerAddressScreen::class,
        NavigationRequest.Main.Tab.ResetBackStack::class,
        NavigationRequest.Main.Tab.ReturnsScreen::class,
        NavigationRequest.Main.Tab.ProductListScreen::class,
        NavigationRequest.Main.Tab.EsizeMe.ScanList::class,
        NavigationRequest.Main.Tab.EsizeMe.FitScreen::class,
        NavigationRequest.Main.Tab.EsizeMe.FindStoreWithScanner::class,
        NavigationRequest.Main.Tab.PromotionsScreen::class,
        NavigationRequest.Main.Tab.PromotionDeepLink::class,
        NavigationRequest.Main.Tab.PromotionScreen::class,
        NavigationRequest.Main.Tab.FindSimilarProducts::class,
        NavigationRequest.Main.Tab.PermissionsScreen::class,
        NavigationRequest.Main.Tab.UserPreferenceScreen::class,
        NavigationRequest.Main.Tab.RequestSizeEmailNotifications::class,
        NavigationRequest.Main.Tab.SizeTableScreen::class,
        NavigationRequest.Main.Tab.DeliveryTrackingScreen::class,
    )
}

/*
 * Turns fragment lifecycle events into screen-view reports. The track extension drops fragments
 * listed as non-screen, keeps only ON_RESUME events, and for each remaining event calls
 * trackScreen with the fragment's simple class name and a ScreenName mapped from its class. The
 * flow is cold, so nothing is reported until a caller collects it. Each resume of a tracked
 * fragment reports again, including when the user returns to it.
 */
package eu.welsalor.mobile.analytics

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.manager.SupportRequestManagerFragment
import eu.welsalor.mobile.esizeme.flow.EsizeMeFlowFragment
import eu.welsalor.mobile.features.cart.CartFragment
import eu.welsalor.mobile.features.club.ClubFragment
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileFragment
import eu.welsalor.mobile.features.clubandprofile.profile.ProfileDataFragment
import eu.welsalor.mobile.features.clubandprofile.promotions.PromotionsFragment
import eu.welsalor.mobile.features.favorites.FavoritesFragment
import eu.welsalor.mobile.features.filters.FiltersFragment
import eu.welsalor.mobile.features.home.HomeFragment
import eu.welsalor.mobile.features.modularview.ModularViewFragment
import eu.welsalor.mobile.features.pickuppointselection.PickupPointSelectionFragment
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragment
import eu.welsalor.mobile.features.products.list.ProductListFragment
import eu.welsalor.mobile.features.products.search.SearchFragment
import eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraFragment
import eu.welsalor.mobile.libraries.utils.android.fragmentlifecycleobserver.FragmentLifecycleEvent
import eu.welsalor.mobile.screens.cart.order.OrderFragment
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment
import eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragment
import eu.welsalor.mobile.screens.cart.payment.PaymentMethodsFragment
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment
import eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsFragment
import eu.welsalor.mobile.screens.document.DocumentFragment
import eu.welsalor.mobile.screens.main.MainFragment
import eu.welsalor.mobile.screens.tab.ContainerTabFragment
import eu.welsalor.mobile.tracking.ScreenName
import eu.welsalor.mobile.tracking.TrackScreen
import eu.welsalor.mobile.ui.view.common.userdetails.UserDetailsFormFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.AddressFormFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.BirthDateFormFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.CompanyFormFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.ContactFormFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameFormFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

/**
 * TrackScreen is invoked as a function that takes a name string and a ScreenName.
 */
class ScreenViewTracker(private val trackScreen: TrackScreen) {

    /**
     * Example: a resumed CartFragment reports "CartFragment" with ScreenName.Cart, while a resumed
     * fragment class missing from the mapping reports its own simple name with ScreenName.Other.
     */
    private fun trackEvent(event: FragmentLifecycleEvent) {
        trackScreen(
                event.fragmentClass.simpleName,
                event.fragmentClass.toScreenName()
        )
    }

    /**
     * Declared as a member extension, so it can only be called where a ScreenViewTracker is in
     * scope, such as inside an extension on the tracker. Both steps are plain filters, so their
     * order does not change the output.
     */
    fun Flow<FragmentLifecycleEvent>.track(): Flow<FragmentLifecycleEvent> =
            filterOutNonScreenFragments()
                    .filterResumeEvents()
                    .onEach(::trackEvent)
}

// Fragments whose lifecycle events are not reported as screen views
private val nonScreenFragments = listOf<Class<out Fragment>>(
    SupportRequestManagerFragment::class.java,
    ClubAndProfileFragment::class.java,
    ContainerTabFragment::class.java,
    ModularViewFragment::class.java,
    MainFragment::class.java,
    AddressFormFragment::class.java,
    BirthDateFormFragment::class.java,
    ContactFormFragment::class.java,
    CompanyFormFragment::class.java,
    UserNameFormFragment::class.java,
    EsizeMeFlowFragment::class.java,
    OrderFragment::class.java,
    UserDetailsFormFragment::class.java,
)

/**
 * Classes are matched exactly: a subclass of a listed fragment is not in the list and is still
 * tracked.
 */
private fun Flow<FragmentLifecycleEvent>.filterOutNonScreenFragments(): Flow<FragmentLifecycleEvent> =
    filter { it.fragmentClass !in nonScreenFragments }

/**
 * Only ON_RESUME passes; creation, start, pause and the other events are dropped, so a fragment
 * counts once each time it is resumed.
 */
private fun Flow<FragmentLifecycleEvent>.filterResumeEvents(): Flow<FragmentLifecycleEvent> =
    filter { it.lifecycleEvent == Lifecycle.Event.ON_RESUME }

/**
 * Classes are compared exactly, so a subclass of a mapped fragment falls through to
 * ScreenName.Other.
 */
private fun Class<*>.toScreenName(): ScreenName = when (this) {
    HomeFragment::class.java -> ScreenName.Home
    ProductListFragment::class.java -> ScreenName.Listing
    CartFragment::class.java -> ScreenName.Cart
    ProductDetailsFragment::class.java -> ScreenName.ProductDetails
    OrderCompletedFragment::class.java -> ScreenName.OrderConfirmation
    ClubFragment::class.java -> ScreenName.Club
    PromotionsFragment::class.java -> ScreenName.Promotions
    ProfileDataFragment::class.java -> ScreenName.Account
    FavoritesFragment::class.java -> ScreenName.Wishlist
    SearchFragment::class.java -> ScreenName.Search
    VisualSearchCameraFragment::class.java -> ScreenName.VisualSearch

    // These five checkout-step fragments share ScreenName.Order, so moving between them reports
    // the same screen name with different simple names.
    CustomerDataFormFragment::class.java,
    TransportMethodsFragment::class.java,
    PickupPointSelectionFragment::class.java,
    PaymentMethodsFragment::class.java,
    OrderSummaryFragment::class.java,
    -> ScreenName.Order

    DocumentFragment::class.java -> ScreenName.Article
    FiltersFragment::class.java -> ScreenName.Filters

    else -> ScreenName.Other
}

/*
 * A sealed family of values that a screen opened for a result hands back. Objects mark plain
 * outcomes and data classes carry a value, and each is annotated with @Parcelize so that
 * kotlinx.parcelize generates its Parcelable code. The nested sealed groups (Authentication,
 * Payment, RegisterUser, RequestSizeEmailNotificationsResult, ResetPassword) let a caller match a
 * whole family with one is check.
 */
package eu.welsalor.mobile.navigation.domain.model

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult
import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.marketconfig.Market
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import kotlinx.parcelize.Parcelize

/**
 * What a screen opened for a result hands back to the one that opened it (Navigator). Parcelable,
 * as an activity returns it in an Intent extra (NavigationResultDispatcher).
 */
sealed class NavigationResult : Parcelable {

    /**
     * Separate from the five nested Cancelled objects and from PaymentCancelled and
     * TryOnCancelled, so is NavigationResult.Cancelled matches none of those.
     */
    @Parcelize
    object Cancelled : NavigationResult()

    /**
     * Distinct from ResetPassword.Completed.
     */
    @Parcelize
    object Completed : NavigationResult()

    @Parcelize
    data class BarcodeScan(val text: String) : NavigationResult()

    @Parcelize
    object CreateClubCardCompleted : NavigationResult()

    @Parcelize
    object CreateClubCardSkipped : NavigationResult()

    @Parcelize
    object DisabledMarketAcknowledged : NavigationResult()

    @Parcelize
    data class EsizeMeScanSelected(val scanId: ScanId) : NavigationResult()

    @Parcelize
    data class FiltersConfirmed(val filters: Filters, val sorting: Sorting) : NavigationResult()

    /**
     * Both fields may be null here, unlike FiltersConfirmed, where filters and sorting are
     * required.
     */
    @Parcelize
    data class FiltersDiscarded(val filters: Filters?, val sorting: Sorting?) : NavigationResult()

    @Parcelize
    data class MarketSelected(val market: Market) : NavigationResult()

    @Parcelize
    object OrderCompletedScreenClosed : NavigationResult()

    @Parcelize
    data class OrderFiltersResult(val filter: Filters.ValueFilter) : NavigationResult()

    @Parcelize
    object PasswordChangeCompleted : NavigationResult()

    @Parcelize
    object PaymentCancelled : NavigationResult()

    @Parcelize
    object PaymentClosed : NavigationResult()

    /**
     * A plain Int, and this type puts no range on it.
     */
    @Parcelize
    data class ProductDetailsImageIndexChanged(val index: Int) : NavigationResult()

    @Parcelize
    data class PromoCodeSelected(val cart: Cart) : NavigationResult()

    @Parcelize
    object TryOnCancelled : NavigationResult()

    @Parcelize
    data class TryOnSizeSelected(val selectedSize: SelectedSizeResult) : NavigationResult()

    sealed class Authentication : NavigationResult() {
        @Parcelize
        object Cancelled : Authentication()

        @Parcelize
        object ContinueAsGuest : Authentication()

        @Parcelize
        object LoggedIn : Authentication()
    }

    sealed class Payment : NavigationResult() {
        @Parcelize
        object Cancelled : Payment()

        @Parcelize
        object Retried : Payment()
    }

    sealed class RegisterUser : NavigationResult() {
        @Parcelize
        object Cancelled : RegisterUser()

        /**
         * This second level lets is Registered cover the three club outcomes while excluding
         * RegisterUser.Cancelled. Main.Tab.ProfileScreen accepts only this type.
         */
        sealed class Registered : RegisterUser() {
            @Parcelize
            object ClubVerificationNeeded : Registered()

            @Parcelize
            object WithClub : Registered()

            @Parcelize
            object WithoutClub : Registered()
        }
    }

    sealed class RequestSizeEmailNotificationsResult : NavigationResult() {
        @Parcelize
        object Cancelled : RequestSizeEmailNotificationsResult()

        /**
         * message may be null.
         */
        @Parcelize
        data class Failure(val message: String?) : RequestSizeEmailNotificationsResult()

        @Parcelize
        object Success : RequestSizeEmailNotificationsResult()
    }

    sealed class ResetPassword : NavigationResult() {
        @Parcelize
        object Cancelled : ResetPassword()

        @Parcelize
        object Completed : ResetPassword()
    }
}

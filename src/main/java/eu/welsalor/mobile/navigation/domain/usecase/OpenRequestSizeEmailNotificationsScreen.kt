/*
 * Opens the screen for requesting size email notifications for a product and size, and suspends
 * until that screen returns its result. When a session is logged in, the email is filled in from
 * the user's account first.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.userprofile.email
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import kotlinx.coroutines.flow.first

internal class OpenRequestSizeEmailNotificationsScreen(
    private val navigator: Navigator,
    private val loginStore: SessionStore,
    private val userProfileRepository: UserProfileRepository,
) {
    /**
     * Takes only the first account value emitted, so later profile changes are not picked up; a
     * logged-out session yields null without reading the repository.
     */
    private suspend fun resolveEmailIfPossible(): String? =
        if (loginStore.isLoggedIn()) {
            userProfileRepository
                .observeAccount()
                .first()
                .email
        } else {
            null
        }

    suspend operator fun invoke(
        productId: ProductId,
        size: String,
    ): NavigationResult {
        // Resolved before navigating, so the screen opens only after the account read finishes.
        val email = resolveEmailIfPossible()

        // The raw NavigationResult is returned for the caller to interpret.
        return navigator.navigateForResult(
            request = NavigationRequest.Main.Tab.RequestSizeEmailNotifications(
                productId = productId,
                size = size,
                email = email,
            ),
        )
    }
}

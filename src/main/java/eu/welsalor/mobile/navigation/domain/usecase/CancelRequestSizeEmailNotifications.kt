/*
 * Ends the size email notification request with its Cancelled variant as the flow result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

internal class CancelRequestSizeEmailNotifications(
    private val navigator: Navigator,
) {
    operator fun invoke() {
        // Only the flow result is set; this makes no navigation request of its own.
        navigator.setFlowResult(result = NavigationResult.RequestSizeEmailNotificationsResult.Cancelled)
    }
}

/*
 * Reports that the size email notifications request was cancelled, passing a Cancelled result to
 * the navigator's finishWithResult rather than setFlowResult.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class CancelSizeEmailNotifications(
    private val navigator: Navigator
) {

    fun cancel() {
        navigator.finishWithResult(
            NavigationResult.RequestSizeEmailNotificationsResult.Cancelled
        )
    }
}

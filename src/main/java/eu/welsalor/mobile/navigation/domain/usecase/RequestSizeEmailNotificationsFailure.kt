/*
 * Records a failed size email notification request as the navigator's flow result, keeping any
 * error message.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class RequestSizeEmailNotificationsFailure(
    private val navigator: Navigator,
) {
    fun reportFailure(message: String?) {
        // A null message is put into Failure as is.
        val result = NavigationResult.RequestSizeEmailNotificationsResult.Failure(message)
        navigator.setFlowResult(result)
    }
}

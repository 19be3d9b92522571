/*
 * Records a successful size email notification request as the navigator's flow result; it takes no
 * input and returns nothing.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class SendSizeEmailNotificationsSuccess(
    private val navigator: Navigator,
) {
    fun sendSuccess() {
        val result = NavigationResult.RequestSizeEmailNotificationsResult.Success
        navigator.setFlowResult(result)
    }
}

/*
 * Delivers a navigation result to the navigator under a given request code, so the caller chooses
 * which request the result answers.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class SendNavigationResultUseCase(
    private val navigator: Navigator,
) {
    operator fun invoke(requestCode: Int, result: NavigationResult) {
        navigator.setResultForRequest(requestCode, result)
    }
}

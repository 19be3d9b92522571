/*
 * Marks the try-on flow as cancelled by setting its flow result; it makes no navigation request.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

internal class CancelTryOn(
    private val navigator: Navigator,
) {

    operator fun invoke() {
        navigator.setFlowResult(result = NavigationResult.TryOnCancelled)
    }
}

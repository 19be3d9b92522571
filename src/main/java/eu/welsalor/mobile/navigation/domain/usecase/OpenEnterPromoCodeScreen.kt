/*
 * Opens the enter promo code tab screen and maps its navigation result to a CartSelectionResult
 * for the caller.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenEnterPromoCodeScreen(
    private val navigator: Navigator
) {

    suspend operator fun invoke(): CartSelectionResult {
        // Only a PromoCodeSelected result yields Selected with its cart; any other result type
        // becomes Empty.
        return when (val result =
            navigator.navigateForResult(NavigationRequest.Main.Tab.EnterPromoCodeScreen)) {
            is NavigationResult.PromoCodeSelected -> CartSelectionResult.Selected(result.cart)
            else -> CartSelectionResult.Empty
        }
    }

}

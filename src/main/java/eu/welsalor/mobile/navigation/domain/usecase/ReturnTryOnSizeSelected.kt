/*
 * Reports the size picked in the try-on flow by setting a TryOnSizeSelected flow result on the
 * navigator.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class ReturnTryOnSizeSelected(
    private val navigator: Navigator
) {

    fun returnTryOnSizeSelected(sizeSelected: SelectedSizeResult) {
        // The caller's SelectedSizeResult is wrapped unchanged as selectedSize.
        navigator.setFlowResult(
            result = NavigationResult.TryOnSizeSelected(
                selectedSize = sizeSelected
            )
        )
    }

}

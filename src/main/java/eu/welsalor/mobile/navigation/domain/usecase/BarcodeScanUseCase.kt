/*
 * Hands a scanned barcode string to the navigator by wrapping it in a BarcodeScan flow result,
 * with no checks on the text.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

internal class BarcodeScanUseCase(
    private val navigator: Navigator,
) {
    operator fun invoke(scanned: String) {
        navigator.setFlowResult(result = NavigationResult.BarcodeScan(scanned))
    }
}

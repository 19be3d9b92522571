package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

internal class BarcodeScanUseCase(
    private val navigator: Navigator2,
) {
    /**
     * The scanned value is passed on as is, even if empty.
     */
    operator fun invoke(scanned: String) {
        navigator.setFlowResult(result = NavigationResult.BarcodeScan(scanned))
    }
}

/*
 * Hands the chosen scan back to the waiting flow as an EsizeMeScanSelected result; no screen is
 * opened, and the scan id is not checked here.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class SelectScanResultUseCase(
    private val navigator: Navigator,
) {

    fun selectScan(selectedScanId: ScanId) {
        navigator.setFlowResult(
            NavigationResult.EsizeMeScanSelected(scanId = selectedScanId),
        )
    }
}

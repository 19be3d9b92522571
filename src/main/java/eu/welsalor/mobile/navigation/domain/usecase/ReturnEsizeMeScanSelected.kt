/*
 * Wraps the chosen scan id in EsizeMeScanSelected and passes it to finishWithResult, whereas the
 * other Return use cases here call setFlowResult.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class ReturnEsizeMeScanSelected(
    private val navigator: Navigator
) {

    fun returnEsizeMeScanSelected(selectedScanId: ScanId) {
        navigator.finishWithResult(result = NavigationResult.EsizeMeScanSelected(selectedScanId))
    }

}

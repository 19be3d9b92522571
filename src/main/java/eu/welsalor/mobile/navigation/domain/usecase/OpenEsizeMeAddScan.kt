/*
 * Opens the external add scan screen, tagged with the calling screen type, and returns the
 * selected scan id if one was chosen.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.tracking.ScreenType

class OpenEsizeMeAddScan(
    private val navigator: Navigator
) {

    suspend operator fun invoke(context: ScreenType): ScanId? {
        // Only an EsizeMeScanSelected result gives its scanId; every other result maps to null, so
        // callers must handle a missing scan.
        return when (val result = navigator.navigateForResult(
            NavigationRequest.External.EsizeMe.AddScan(context)
        )) {
            is NavigationResult.EsizeMeScanSelected -> result.scanId
            else -> null
        }
    }
}

/*
 * Opens the EsizeMe fit screen in scan-selection mode and suspends until that screen returns a
 * result. The result is then narrowed to a scan id.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.tracking.ScreenType

internal class OpenEsizeMeFitScreen(
    private val navigator: Navigator,
) {

    suspend operator fun invoke(
        skuOrEan: String,
        scanId: ScanId?,
        context: ScreenType,
    ): ScanId? {
        // isForScanSelection is fixed to true, and a null scanId is forwarded unchanged.
        val result: NavigationResult = navigator.navigateForResult(
            request = NavigationRequest.Main.Tab.EsizeMe.FitScreen(
                skuOrEan = skuOrEan,
                scanId = scanId,
                isForScanSelection = true,
                context = context,
            ),
        )
        // Any result other than EsizeMeScanSelected maps to null, so null means no scan was
        // picked.
        return if (result is NavigationResult.EsizeMeScanSelected) {
            result.scanId
        } else {
            null
        }
    }
}

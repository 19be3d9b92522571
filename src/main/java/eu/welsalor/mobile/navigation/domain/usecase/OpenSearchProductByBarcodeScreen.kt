/*
 * Requests optional camera permission, records a tracking event, then opens the external screen
 * that searches products by barcode.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.usecase.permissions.RequestOptionalCameraPermission
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.tracking.BarcodeScanTracker

class OpenSearchProductByBarcodeScreen(
    private val navigator: Navigator,
    private val trackBarcodeScannerOpened: BarcodeScanTracker,
    private val requestCameraPermission: RequestOptionalCameraPermission,
) {

    suspend operator fun invoke() {
        // Its outcome is not checked, so tracking and navigation happen whether or not permission
        // was granted.
        requestCameraPermission.requestOptionalCameraPermission()
        trackBarcodeScannerOpened.trackBarcodeScanned()
        navigator.navigate(request = NavigationRequest.External.SearchProductByBarcodeScreen)
    }
}

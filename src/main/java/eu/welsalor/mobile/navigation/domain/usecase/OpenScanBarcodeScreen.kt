/*
 * Requests optional camera permission, opens the external barcode scanner, waits for its result
 * and turns it into an Either: the scanned text on success, Unit on failure.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.usecase.permissions.RequestOptionalCameraPermission
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenScanBarcodeScreen(
    private val navigator: Navigator,
    private val requestCameraPermission: RequestOptionalCameraPermission,
) {

    suspend operator fun invoke(): eu.welsalor.mobile.utils.either.Either<String, Unit> {
        // Any outcome of the permission request is not checked, so the scanner is opened either
        // way.
        requestCameraPermission.requestOptionalCameraPermission()

        val result = navigator.navigateForResult(request = NavigationRequest.External.ScanBarcodeScreen)

        // Any other result type, or blank text, becomes Failure; for example "  " fails while
        // "abc" succeeds.
        return if (result is NavigationResult.BarcodeScan && result.text.isNotBlank()) {
            eu.welsalor.mobile.utils.either.Either.Success(result.text)
        } else {
            eu.welsalor.mobile.utils.either.Either.Failure(Unit)
        }
    }
}

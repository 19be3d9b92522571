/*
 * Opens the barcode scanner screen and returns its Either, logging a scanner-opened event only
 * when that result is a success. A failed scan records nothing, and the result reaches the caller
 * unchanged.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.navigation.domain.usecase.OpenScanBarcodeScreen
import eu.welsalor.mobile.tracking.DefaultEventTracker
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.onSuccess

public class ScanPromoCodeWithBarCodeScanner(
    private val trackCartPromoCodeScannerOpened: DefaultEventTracker,
    private val openScanBarcodeScreen: OpenScanBarcodeScreen,
) {

    public suspend operator fun invoke(): Either<String, Unit> =
        openScanBarcodeScreen().onSuccess {
            trackCartPromoCodeScannerOpened.trackDefault()
        }
}

/*
 * Passes the text decoded from a scanned barcode to a use case that closes the scanner and returns
 * that barcode.
 */
package eu.welsalor.mobile.features.scanner

import androidx.lifecycle.ViewModel
import com.journeyapps.barcodescanner.BarcodeResult
import eu.welsalor.mobile.navigation.domain.usecase.BarcodeScanUseCase

internal class BarcodeScanResultViewModel(
    private val closeAndReturnScannedBarcode: BarcodeScanUseCase
) : ViewModel() {

    fun onBarcodeResult(result: BarcodeResult) {
        closeAndReturnScannedBarcode(result.text)
    }
}

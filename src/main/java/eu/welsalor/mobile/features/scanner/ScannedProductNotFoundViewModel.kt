/*
 * Reopens the scan-by-barcode screen when the user chooses to scan again.
 */
package eu.welsalor.mobile.features.scanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.navigation.domain.usecase.OpenSearchProductByBarcodeScreen
import kotlinx.coroutines.launch

internal class ScannedProductNotFoundViewModel(
    private val openSearchProductByBarcodeScreen: OpenSearchProductByBarcodeScreen
) : ViewModel() {
    fun scanAgainClicked() {
        // The call runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            openSearchProductByBarcodeScreen()
        }
    }
}

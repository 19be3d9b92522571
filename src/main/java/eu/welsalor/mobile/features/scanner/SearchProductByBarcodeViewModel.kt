/*
 * Looks up products by the text of a scanned barcode and sends the user on from the result. Each
 * scan runs in one coroutine. A loader is shown around the lookup and the outcome is tracked. Then
 * the first product's details, a not-found dialog or a generic error opens, and the current screen
 * is closed last.
 */
package eu.welsalor.mobile.features.scanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.journeyapps.barcodescanner.BarcodeResult
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.products.SearchError
import eu.welsalor.mobile.domain.usecase.products.GetProductsByCodeUseCase
import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import eu.welsalor.mobile.navigation.domain.usecase.ShowScannedProductNotFound
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.either.onSuccess
import eu.welsalor.mobile.tracking.ProductsResultTracker
import eu.welsalor.mobile.view.loaderdialog.LoaderManager
import kotlinx.coroutines.launch

class SearchProductByBarcodeViewModel(
    private val openProductDetailsScreen: OpenProductDetailsScreen,
    private val openErrorScreen: ShowError,
    private val getProductsByEan: GetProductsByCodeUseCase,
    private val openScannedProductNotFoundDialog: ShowScannedProductNotFound,
    private val closeCurrentScreen: CancelNavigation,
    private val loaderManager: LoaderManager,
    private val trackBarcodeScannerUsed: ProductsResultTracker
) : ViewModel() {

    fun onBarcodeResult(result: BarcodeResult) {
        viewModelScope.launch {
            loaderManager.show()
            // The result holds a product list on success and a SearchError on failure.
            val products = getProductsByEan(result.text)
            loaderManager.hide()
            products.onSuccess {
                trackBarcodeScannerUsed.trackProductsResult(
                    isSuccess = true,
                    products = it
                )
                // first() throws on an empty list, so a success result must carry at least one
                // product. The opened product is the first in the list, hence index 0.
                openProductDetailsScreen.openProductDetails(
                    product = it.first(),
                    productContextData = ProductContextData(
                        index = 0
                    )
                )
            }
            products.onFailure {
                trackBarcodeScannerUsed.trackProductsResult(isSuccess = false, products = emptyList())
                // Any other SearchError opens nothing, but the screen is still closed below.
                when (it) {
                    SearchError.ProductsNotFound -> openScannedProductNotFoundDialog()

                    SearchError.SearchFailed -> openErrorScreen.showGenericError()
                    else -> Unit
                }
            }
            // Runs after both branches, so the scanning screen closes whatever the outcome was.
            closeCurrentScreen.cancelNavigation()
        }
    }
}

/*
 * Connects the try-on feature to navigation actions outside it: cancelling try-on, opening the
 * system app settings, showing the size picker and returning the chosen size. selectSize and
 * reportSizeSelection are meant to be used as a pair. The first produces a SizeSelectionResult,
 * and the second unwraps that result and passes it on.
 */
package eu.welsalor.mobile.features.tryon.navigation

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher
import eu.welsalor.mobile.features.addtocart.model.OpenProductSizesRequest
import eu.welsalor.mobile.navigation.domain.usecase.CancelTryOn
import eu.welsalor.mobile.navigation.domain.usecase.OpenSystemSettingsUseCase
import eu.welsalor.mobile.navigation.domain.usecase.ReturnTryOnSizeSelected

class TryOnExternalNavigator internal constructor(
    private val cancelTryOn: CancelTryOn,
    private val sizeSelectedFromTryOn: ReturnTryOnSizeSelected,
    private val getOrCreateDialogAndAwaitResult: SizeSelectionLauncher,
    private val openAppSettings: OpenSystemSettingsUseCase,
) {
    fun cancel() {
        cancelTryOn()
    }

    fun openAppSettings() {
        openAppSettings.openSystemSettings()
    }

    /**
     * Suspends until the size dialog delivers a result, then wraps that result so callers see only
     * the TryOnSizeSelectionResult interface.
     */
    suspend fun selectSize(product: Product) = getOrCreateDialogAndAwaitResult
        .showAndAwait(OpenProductSizesRequest(product))
        .let(::SizeSelectionResult)

    fun reportSizeSelection(sizeSelection: TryOnSizeSelectionResult) {
        // The cast requires the argument to be the SizeSelectionResult made by selectSize, since
        // only that class carries the SelectedSizeResult.
        sizeSelectedFromTryOn.returnTryOnSizeSelected((sizeSelection as SizeSelectionResult).result)
    }
}

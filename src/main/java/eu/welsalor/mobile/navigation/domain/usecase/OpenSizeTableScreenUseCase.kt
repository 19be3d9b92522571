/*
 * Opens the size table screen inside the main tab for one product model.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.products.ProductSizeTable
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenSizeTableScreenUseCase(
    private val navigator: Navigator,
) {

    /**
     * The scanId may be null and is passed on as null. The size table and model code go into the
     * request unchanged, with no checks here.
     */
    fun openSizeTable(
        sizeTable: ProductSizeTable,
        modelCode: String,
        scanId: ScanId?,
    ) {
        navigator.navigate(
            request = NavigationRequest.Main.Tab.SizeTableScreen(
                sizeTable = sizeTable,
                modelCode = modelCode,
                scanId = scanId,
            ),
        )
    }
}

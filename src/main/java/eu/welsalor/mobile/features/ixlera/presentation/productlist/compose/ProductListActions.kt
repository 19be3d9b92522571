/*
 * Navigation actions for the product list screen: closing the current fragment through a
 * cancel-reporting use case, and opening product details with the tapped product's list position
 * and the personalization data.
 */
package eu.welsalor.mobile.features.ixlera.presentation.productlist.compose

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen
import eu.welsalor.mobile.navigation.domain.usecase.ReportCancelled

class ProductListActions(
    private val closeCurrentFragment: ReportCancelled,
    private val openProductDetailsScreen: OpenProductDetailsScreen,
) {

    fun closeFragment() {
        closeCurrentFragment()
    }

    fun openProductDetails(
        product: ListProduct,
        index: Int,
        personalizationData: PersonalizationData
    ) {
        // The index is wrapped in ProductContextData the same way the view model's selection
        // tracking does, so navigation and tracking report the same position.
        openProductDetailsScreen.openListProductDetails(
            product = product,
            productContextData = ProductContextData(
                index = index
            ),
            personalizationData = personalizationData
        )
    }
}

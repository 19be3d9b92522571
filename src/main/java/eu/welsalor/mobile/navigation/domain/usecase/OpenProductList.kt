/*
 * Opens the product list tab for a category, passing its id, name and optional creative name.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenProductList(
    private val navigator: Navigator,
) {
    fun openProductList(
        categoryId: Long,
        name: String,
        creativeName: String?,
    ) {
        // Arguments go in positionally, so their order must match the request's parameters.
        navigator.navigate(
            NavigationRequest.Main.Tab.ProductListScreen(categoryId, name, creativeName),
        )
    }
}

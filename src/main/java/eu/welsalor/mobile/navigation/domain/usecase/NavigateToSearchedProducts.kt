/*
 * Opens the product list for a search in the main tab area by wrapping the caller's query
 * unchanged in a SearchedProductListScreen request.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.productlist.SearchProductsQuery
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateToSearchedProducts(
    private val navigator: Navigator
) {

    fun navigateToSearchedProducts(searchProductsQuery: SearchProductsQuery) {
        navigator.navigate(
            request = NavigationRequest.Main.Tab.SearchedProductListScreen(
                query = searchProductsQuery
            )
        )
    }

}

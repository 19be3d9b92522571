/*
 * Issues SelectCategoryTab to the navigator, the category counterpart of OpenCartUseCase; nothing
 * is returned.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenCategoriesUseCase(
    private val navigator: Navigator,
) {

    fun openCategories() {
        navigator.navigate(NavigationRequest.Main.SelectCategoryTab)
    }
}

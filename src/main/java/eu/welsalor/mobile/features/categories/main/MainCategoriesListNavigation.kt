/*
 * Registers the "main-categories" destination, which gets a CategoriesViewModel through Hilt,
 * reads its Compose state and its search-by-image flow, and passes them to CategoriesScreen.
 * Navigation callbacks come from the caller unchanged, while tab selection and retry go back to
 * the view model.
 */
package eu.welsalor.mobile.features.categories.main

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.features.categories.model.CategoryItem

fun NavGraphBuilder.categoriesScreen(
    onSubcategoryClick: (id: CategoryId, title: String) -> Unit,
    onShowProductsClick: (category: CategoryItem) -> Unit,
    onSearchByTextClick: () -> Unit,
    onSearchByPhotoClick: () -> Unit,
    onSearchByBarcodeClick: () -> Unit,
) {
    // Navigating to this screen must use this exact route string.
    composable(route = "main-categories") {
        // hiltViewModel scopes the view model to this back stack entry, so it survives
        // recomposition and its initial fetch runs once per entry.
        val viewModel: CategoriesViewModel = hiltViewModel()
        // The StateFlow's current value is read first, and the screen recomposes whenever the flag
        // changes.
        val searchByImageEnabled by viewModel.searchByImageEnabled.collectAsState()
        // Reading the view model's state properties here subscribes this composable to them, so
        // results of fetching or tab selection recompose the screen.
        CategoriesScreen(
            categories = viewModel.categoryItems,
            tabsState = viewModel.tabTitles,
            selectedTabIndex = viewModel.selectedTabIndex,
            showSearchByPhoto = searchByImageEnabled,
            categoriesScreenState = viewModel.screenState,
            progressState = viewModel.progressIndicatorState,
            onTabSelected = viewModel::onTabSelected,
            onSubcategoryClick = onSubcategoryClick,
            onShowProductsClick = onShowProductsClick,
            onSearchByTextClick = onSearchByTextClick,
            onSearchByPhotoClick = onSearchByPhotoClick,
            onSearchByBarcodeClick = onSearchByBarcodeClick,
            onRetryLoadingCategories = viewModel::onRetry,
        )
    }
}

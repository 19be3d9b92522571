/*
 * Wires the subcategories screen into navigation. A route template carries the category id and
 * name as path arguments, and a NavController extension fills that template to open the screen.
 * The graph entry gets the screen's view model through Hilt, collects its state and passes it,
 * with the caller's callbacks, to SubcategoriesScreen.
 */
package eu.welsalor.mobile.features.categories.subcategories

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.features.categories.model.CategoryItem

/**
 * The placeholder names here must match the literal strings that navigateToSubcategoriesList
 * replaces, or the built route will not match this destination.
 */
internal const val SubcategoriesRoute: String = "subcategories/{categoryId}/{categoryName}"

fun NavController.navigateToSubcategoriesList(categoryId: Long, categoryName: String) {
    // The name is URI-encoded before insertion. For example, id 12 and name "Shoes" give
    // "subcategories/12/Shoes".
    navigate(
        route = SubcategoriesRoute
            .replace(
                oldValue = "{categoryId}",
                newValue = categoryId.toString()
            )
            .replace(
                oldValue = "{categoryName}",
                newValue = Uri.encode(categoryName)
            )
    )
}

fun NavGraphBuilder.subcategoriesScreen(
    onCategoryClick: (CategoryId, String) -> Unit,
    onShowProductsClick: (CategoryItem) -> Unit,
    onBack: () -> Unit,
    onSearch: () -> Unit,
) {
    composable(route = SubcategoriesRoute) {
        // hiltViewModel inside a navigation destination scopes the view model to this back stack
        // entry, so it survives recomposition and lives as long as the entry.
        val viewModel = hiltViewModel<SubcategoriesViewModel>()
        // collectAsState recomposes the screen each time the view model emits a new state.
        val uiState by viewModel.state.collectAsState()
        // Only retry is handled here, by calling the view model; every other callback goes
        // straight to the caller.
        SubcategoriesScreen(
            uiState = uiState,
            onCategoryClick = onCategoryClick,
            onShowProductsClick = onShowProductsClick,
            onBack = onBack,
            onSearch = onSearch,
            onRetry = { viewModel.retry() }
        )
    }
}

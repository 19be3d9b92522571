/*
 * Screen states for subcategories: Loading at start and on retry, Success with title and items,
 * and Failure for a null group.
 */
package eu.welsalor.mobile.features.categories.subcategories

import eu.welsalor.mobile.features.categories.model.CategoryItem

sealed interface SubcategoriesUiState {

    data object Loading : SubcategoriesUiState

    data class Success(
        val title: String,
        val subcategories: List<CategoryItem>
    ) : SubcategoriesUiState

    data object Failure : SubcategoriesUiState
}

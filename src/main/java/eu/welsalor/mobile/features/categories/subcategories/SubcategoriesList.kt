/*
 * Renders the loaded subcategories as a full screen. The public overload builds a scaffold with a
 * toolbar showing the state's title and back and search actions. It then passes the scaffold's
 * content padding and the subcategory list to the private overload, which draws one
 * SubcategoryItem per entry in a lazy column. Group clicks reach the caller as an id and name
 * pair, not as the item.
 */
package eu.welsalor.mobile.features.categories.subcategories

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.features.categories.composables.CategoriesListToolbar
import eu.welsalor.mobile.features.categories.composables.SubcategoryItem
import eu.welsalor.mobile.features.categories.model.CategoryItem

/**
 * Both callbacks are handed unchanged to every SubcategoryItem in the list.
 */
@Composable
private fun SubcategoriesList(
    modifier: Modifier = Modifier,
    subcategories: List<CategoryItem>,
    onCategoryClick: (CategoryItem.SubcategoryItem.GroupCategory) -> Unit,
    onShowProductsClick: (CategoryItem) -> Unit
) {
    // The 8dp top padding is added on top of whatever padding the caller's modifier already holds,
    // here the scaffold's content padding.
    LazyColumn(modifier = modifier.padding(top = 8.dp)) {
        // No key is given, so rows are identified by their position in the list.
        items(subcategories) { subcategory ->
            SubcategoryItem(
                item = subcategory,
                onSubcategoryClick = onCategoryClick,
                onShowProductsClick = onShowProductsClick
            )
        }
    }
}

/**
 * Entry point for the Success state. The adapter lambda is wrapped in remember, keyed on
 * onCategoryClick, so the list gets the same function instance across recompositions until the
 * caller's callback changes.
 */
@Composable
fun SubcategoriesList(
    uiState: SubcategoriesUiState.Success,
    onCategoryClick: (CategoryId, String) -> Unit,
    onShowProductsClick: (CategoryItem) -> Unit,
    onBack: () -> Unit,
    onSearch: () -> Unit
) {
    Scaffold(
        topBar = { CategoriesListToolbar(uiState.title, onBack, onSearch) }
    ) { paddingValues ->
        SubcategoriesList(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            subcategories = uiState.subcategories,
            onCategoryClick = remember(onCategoryClick) {
                { subcategoryGroup: CategoryItem.SubcategoryItem.GroupCategory ->
                    onCategoryClick(subcategoryGroup.id, subcategoryGroup.name)
                }
            },
            onShowProductsClick = onShowProductsClick
        )
    }
}

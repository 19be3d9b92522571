/*
 * Picks what the subcategories screen shows from its UI state, animating between an error view, a
 * full-screen loader and the list whenever the state changes.
 */
package eu.welsalor.mobile.features.categories.subcategories

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.features.categories.model.CategoryItem
import eu.welsalor.mobile.ui.design.compose.composables.Loader

@Composable
fun SubcategoriesScreen(
    uiState: SubcategoriesUiState,
    onCategoryClick: (CategoryId, String) -> Unit,
    onShowProductsClick: (CategoryItem) -> Unit,
    onBack: () -> Unit,
    onSearch: () -> Unit,
    onRetry: () -> Unit,
) {
    // The content must branch on the lambda's own state, not on uiState, so the outgoing content
    // keeps drawing its old state while the transition runs.
    AnimatedContent(targetState = uiState, label = "Subcategories") { state ->
        when (state) {
            // Failure and Loading are matched by equality as single values, while Success is
            // matched by type because it carries data. Any other state falls to the else branch
            // and draws nothing.
            SubcategoriesUiState.Failure -> {
                SubcategoriesError(onBack = onBack, onRetry = onRetry)
            }

            SubcategoriesUiState.Loading -> {
                Loader(Modifier.fillMaxSize())
            }

            is SubcategoriesUiState.Success -> {
                // The smart cast gives the list the title and subcategories that only the Success
                // state holds.
                SubcategoriesList(
                    uiState = state,
                    onCategoryClick = onCategoryClick,
                    onShowProductsClick = onShowProductsClick,
                    onBack = onBack,
                    onSearch = onSearch
                )
            }

            else -> Unit
        }
    }
}

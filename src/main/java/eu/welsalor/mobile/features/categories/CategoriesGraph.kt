/*
 * Hosts the two-level category browser. The public entry gets a Hilt view model and passes its
 * reset flow to a private overload, which owns the NavHost. Both the main list and each
 * subcategory page push further subcategory pages. Product and search clicks go out to the caller,
 * and each reset signal pops back to the start route.
 */
package eu.welsalor.mobile.features.categories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import eu.welsalor.mobile.features.categories.main.categoriesScreen
import eu.welsalor.mobile.features.categories.model.CategoryItem
import eu.welsalor.mobile.features.categories.subcategories.navigateToSubcategoriesList
import eu.welsalor.mobile.features.categories.subcategories.subcategoriesScreen

@Composable
fun CategoriesGraph(
    onOpenProductList: (binlineItem: CategoryItem) -> Unit,
    onSearchByTextClick: () -> Unit,
    onSearchByPhotoClick: () -> Unit,
    onSearchByBarcodeClick: () -> Unit
) {
    // Resolved through Hilt; only its resetTree flow is used here.
    val model = hiltViewModel<CategoriesViewModel>()
    CategoriesGraph(
        onOpenProductList = onOpenProductList,
        onSearchByTextClick = onSearchByTextClick,
        onSearchByPhotoClick = onSearchByPhotoClick,
        onSearchByBarcodeClick = onSearchByBarcodeClick,
        resetTree = model.resetTree
    )
}

@Composable
private fun CategoriesGraph(
    onOpenProductList: (binlineItem: CategoryItem) -> Unit,
    onSearchByTextClick: () -> Unit,
    onSearchByPhotoClick: () -> Unit,
    onSearchByBarcodeClick: () -> Unit,
    resetTree: kotlinx.coroutines.flow.Flow<Unit>
) {
    // The controller is remembered across recompositions, so the back stack built below survives
    // until this composable leaves the composition.
    val navController = rememberNavController()
    // Each reset request brings the user back to the main categories list.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts collecting once and keeps that collector for the
        // composable's lifetime, so a different resetTree passed later would not be collected.
        resetTree.collect {
            // inclusive = false keeps the start destination on the stack: from main → sub A → sub
            // B, only main remains.
            navController.popBackStack("main-categories", inclusive = false)
        }
    }

    NavHost(
        navController = navController,
        startDestination = "main-categories"
    ) {
        categoriesScreen(
            onSubcategoryClick = { categoryId, categoryName ->
                navController.navigateToSubcategoriesList(categoryId.value, categoryName)
            },
            onShowProductsClick = onOpenProductList,
            onSearchByTextClick = onSearchByTextClick,
            onSearchByPhotoClick = onSearchByPhotoClick,
            onSearchByBarcodeClick = onSearchByBarcodeClick
        )

        subcategoriesScreen(
            onCategoryClick = { categoryId, categoryName ->
                navController.navigateToSubcategoriesList(categoryId.value, categoryName)
            },
            onShowProductsClick = onOpenProductList,
            onBack = { navController.popBackStack() },
            onSearch = onSearchByTextClick
        )
    }
}

package eu.welsalor.mobile.features.categories.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButton
import eu.welsalor.mobile.designsystem.components.tabs.Tabs
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.features.categories.CategoriesResourceIds
import eu.welsalor.mobile.features.categories.composables.CategoriesListToolbar
import eu.welsalor.mobile.features.categories.composables.SubcategoryItem
import eu.welsalor.mobile.features.categories.model.CategoryItem
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.error.GenericErrorView
import eu.welsalor.mobile.ui.compose.progressoverlayview.ProgressOverlayState
import eu.welsalor.mobile.ui.compose.progressoverlayview.ProgressOverlayView
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

/**
 * Stateless screen: everything it shows comes from the parameters. The toolbar and progress
 * overlay appear in every state, and categoriesScreenState only chooses the body between them.
 */
@Composable
fun CategoriesScreen(
    categories: List<CategoryItem>,
    tabsState: List<String>,
    selectedTabIndex: Int,
    showSearchByPhoto: Boolean,
    categoriesScreenState: CategoriesScreenState,
    progressState: ProgressOverlayState,
    onTabSelected: (Int) -> Unit,
    onSubcategoryClick: (CategoryId, String) -> Unit,
    onShowProductsClick: (CategoryItem) -> Unit,
    onSearchByTextClick: () -> Unit,
    onSearchByPhotoClick: () -> Unit,
    onSearchByBarcodeClick: () -> Unit,
    onRetryLoadingCategories: () -> Unit,
) {
    Scaffold(
        topBar = {
            CategoriesListToolbar(
                title = stringResource(TranslationStrings.categoriesSearchHint),
                onBack = null,
                onSearch = onSearchByTextClick,
            )
        },
    ) { paddingValues ->
        when (categoriesScreenState) {
            CategoriesScreenState.List -> {
                // The body is padded by the Scaffold's paddingValues so it starts below the
                // toolbar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                ) {
                    Tabs(
                        selectedTabIndex = selectedTabIndex,
                        onTabChange = onTabSelected,
                    ) {
                        // One tab per string, in list order.
                        tabsState.forEach { tab(it) }
                    }
                    // Remembered per onSubcategoryClick so the list gets the same lambda instance
                    // across recompositions. It is rebuilt only when that callback changes.
                    val onSubcategoryGroupClick: (CategoryItem.SubcategoryItem.GroupCategory) -> Unit = remember(onSubcategoryClick) {
                        { subcategoryGroup ->
                            onSubcategoryClick(
                                subcategoryGroup.id,
                                subcategoryGroup.name,
                            )
                        }
                    }
                    List(
                        categories = categories,
                        onSubcategoryGroupClick = onSubcategoryGroupClick,
                        onShowProductsClick = onShowProductsClick,
                    )
                    BottomButtonsContainer(
                        showSearchByPhoto = showSearchByPhoto,
                        onSearchByPhotoClick = onSearchByPhotoClick,
                        onSearchByBarcodeClick = onSearchByBarcodeClick,
                    )
                }
            }

            // Error replaces tabs, list and bottom buttons entirely. Retry is always offered.
            CategoriesScreenState.Error -> {
                GenericErrorView(
                    modifier = Modifier.fillMaxSize(),
                    canRetry = true,
                    onRetryClick = onRetryLoadingCategories,
                )
            }

            // Empty draws no body, leaving only the toolbar and the progress overlay.
            CategoriesScreenState.Empty -> {
            }
        }
        // Placed after the state body in the same content slot, so it is drawn above it. Unlike
        // the list column, it takes no paddingValues.
        ProgressOverlayView(
            state = progressState,
            modifier = Modifier
                .fillMaxSize(),
        )
    }
}

@Composable
private fun ColumnScope.List(
    categories: List<CategoryItem>,
    onSubcategoryGroupClick: (CategoryItem.SubcategoryItem.GroupCategory) -> Unit,
    onShowProductsClick: (CategoryItem) -> Unit,
) {
    // weight(1f) gives the list only the height the Column has left, keeping the bottom buttons on
    // screen below it.
    LazyColumn(
        modifier = Modifier
            .weight(1f)
            .padding(top = 8.dp),
    ) {
        // No key is passed, so items are tracked by position in categories.
        items(categories) { itemState ->
            SubcategoryItem(
                item = itemState,
                onSubcategoryClick = onSubcategoryGroupClick,
                onShowProductsClick = onShowProductsClick,
            )
        }
    }
}

@Composable
private fun BottomButtonsContainer(
    showSearchByPhoto: Boolean,
    onSearchByPhotoClick: () -> Unit,
    onSearchByBarcodeClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Both buttons use weight(1f): shown together they split the row equally, and with this
        // one hidden the barcode button takes the full width.
        if (showSearchByPhoto) {
            SecondaryButton(
                text = stringResource(TranslationStrings.searchByPhoto),
                onClick = onSearchByPhotoClick,
                modifier =
                Modifier
                    .weight(1f)
                    .withContentDescriptionId(CategoriesResourceIds.searchByPhotoButton),
                icon = painterResource(DrawableResources.searchByPhotoIcon),
            )
        }
        SecondaryButton(
            text = stringResource(TranslationStrings.searchByBarcode),
            onClick = onSearchByBarcodeClick,
            modifier =
            Modifier
                .weight(1f)
                .withContentDescriptionId(CategoriesResourceIds.searchByBarcodeButton),
            icon = painterResource(DrawableResources.searchByBarcodeIcon),
        )
    }
}

/**
 * Starts with an AllProducts entry, followed by single subcategories with ids 1 to 3.
 */
private val sampleCategories = listOf(
    CategoryItem.AllProducts(
        id = CategoryId(0),
        name = "Some name",
        originalName = "Original name",
    ),
    CategoryItem.SubcategoryItem.SingleCategory(
        id = CategoryId(1),
        name = "Subcategory 1",
        originalName = "Subcategory1",
    ),
    CategoryItem.SubcategoryItem.SingleCategory(
        id = CategoryId(2),
        name = "Subcategory 2",
        originalName = "Subcategory2",
    ),
    CategoryItem.SubcategoryItem.SingleCategory(
        id = CategoryId(3),
        name = "Subcategory 3",
        originalName = "Subcategory3",
    ),
)

/*
 * Shows a personalized product list driven by a view model's state flow. The route collects that
 * state with lifecycle awareness and passes it, with the view model's title and a set of
 * callbacks, into a stateless screen composable. Selecting a product first notifies the view model
 * and then asks the navigator to open the product details. The screen always draws a top app bar,
 * then an error view, a loader or the product list below it, depending on the current state.
 */
package eu.welsalor.mobile.features.ixlera.presentation.productlist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListIds
import eu.welsalor.mobile.features.ixlera.presentation.productlist.PersonalizedProductListViewModel
import eu.welsalor.mobile.features.ixlera.presentation.productlist.ProductListState
import eu.welsalor.mobile.features.ixlera.presentation.productlist.compose.ProductListActions
import eu.welsalor.mobile.ui.compose.error.GenericErrorView
import eu.welsalor.mobile.ui.compose.filtersbutton.FiltersButton
import eu.welsalor.mobile.ui.compose.productlist.ProductListWithViewTypeChange
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.Loader
import eu.welsalor.mobile.ui.design.compose.composables.NavigationButton
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

@Composable
internal fun PersonalizedProductListRoute(
    externalNavigator: ProductListActions,
    viewModel: PersonalizedProductListViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state updates stop while the screen is not visible, and
    // each new value recomposes the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Seen-tracking and favourite toggles go only to the view model, while back navigation goes
    // only to the navigator.
    PersonalizedProductListScreen(
        modifier = Modifier.fillMaxSize(),
        state = state,
        title = viewModel.title,
        onBack = { externalNavigator.closeFragment() },
        onProductSeen = viewModel::trackProductSeen,
        onProductSelected = { product, position ->
            viewModel.onProductSelected(product, position)

            externalNavigator.openProductDetails(
                product = product,
                index = position,
                personalizationData = viewModel.personalizationData
            )
        },
        onFavoriteToggled = { product ->
            viewModel.onFavoriteToggled(product)
        },
    )
}

/**
 * Holds no state of its own and reports every user action through its callbacks, which keeps it
 * previewable with any state value.
 */
@Composable
private fun PersonalizedProductListScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onProductSeen: (ListProduct, Int) -> Unit,
    onProductSelected: (ListProduct, Int) -> Unit,
    onFavoriteToggled: (ListProduct) -> Unit,
    state: ProductListState,
    title: String,
    showFiltersButton: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CenterTopAppBar(
            modifier = Modifier
            .fillMaxWidth(),
            title = {
                AppBarTitle(title = title)
            },
            navigationIcon = {
                NavigationButton(
                    onClick = { onBack() },
                    iconRes = DrawableResources.navigationIcon
                )
            },
            actions = {
                if (showFiltersButton) {
                    // The filter indicator reads isFiltered, which only the success state offers,
                    // so no action is drawn while loading or on error, even when the flag is on.
                    if (state is ProductListState.Success) {
                        FiltersButton(
                            onClick = {},
                            filtered = state.isFiltered
                        )
                    }
                }
            },
            elevation = 2.dp
        )

        // Each body branch uses weight(1f), so it fills whatever height the app bar leaves in the
        // column, and any state not matched here leaves only the bar.
        when (state) {
            // The error view is shown with its button turned off.
            ProductListState.Error -> GenericErrorView(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                showButton = false,
            )

            ProductListState.Loading -> {
                Loader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                )
            }

            is ProductListState.Success -> {
                val products = (state as ProductListState.Success).products

                // The content description id tags the list so UI tests can find it, and the
                // favourite click passes the tapped product on to the toggle callback.
                ProductListWithViewTypeChange(
                    modifier = Modifier
                        .fillMaxWidth().weight(1f)
                        .withContentDescriptionId(PersonalizedProductListIds.productListResourceId),
                    uiProducts = products,
                    onProductSeen = onProductSeen ,
                    onProductClick = onProductSelected,
                    onFavoritesClick = { onFavoriteToggled(it) },
                )
            }

            else -> Unit
        }
    }
}

/*
 * Builds the filters feature's navigation graph inside a box that clears focus, starting at the
 * filters list. Two routes carry a filter id as JSON in their data argument. Each entry decodes it
 * with the same Moshi setup the destination classes use to encode it, asks the shared view model
 * for the brand selection presenter and passes it to its screen. External destinations go through
 * ExternalDestinationHandler to the outside navigator.
 */
package eu.welsalor.mobile.features.filters.compose.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.composable
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.features.filters.compose.FilterDetailsScreen
import eu.welsalor.mobile.features.filters.compose.FiltersScreen
import eu.welsalor.mobile.features.filters.compose.multiselect.changeScan.ChangeEsizeMeScanScreen
import eu.welsalor.mobile.features.filters.internal.FiltersNavigator as FiltersExternalNavigator
import eu.welsalor.mobile.features.filters.internal.FiltersViewModel
import eu.welsalor.mobile.ui.design.compose.composables.ClearFocusBox
import eu.welsalor.mobile.ui.design.compose.navigation.ComposeNavigator
import eu.welsalor.mobile.ui.design.compose.navigation.Navigator
import eu.welsalor.mobile.utils.moshi.kotlinadapter.addKotlinAdapter
import eu.welsalor.mobile.utils.moshi.sealedadapter.addSealedAdapter

@Composable
internal fun FiltersNavigator(
    viewModel: FiltersViewModel,
    externalNavigator: FiltersExternalNavigator,
) {
    ClearFocusBox(Modifier.fillMaxSize()) {
        ComposeNavigator(
            startDestination = FiltersDestination,
            externalHandler = remember {
                ExternalDestinationHandler(
                    externalNavigator = externalNavigator,
                )
            },
        ) {
            composable(FiltersDestination.route) {
                FiltersScreen(viewModel = viewModel)
            }
            // This pattern must match what FilterDetailsDestination.route produces, or navigating
            // there finds no entry.
            composable(
                "details/{data}",
                arguments = Navigator.Destination.dataArguments,
            ) { entry ->
                // The filter id is decoded from the route only once per entry
                val presenter = remember {
                    // requireNotNull throws if the argument is missing or fromJson yields null.
                    // Malformed JSON fails inside fromJson itself.
                    val destination = requireNotNull(
                        entry.arguments?.getString("data")?.let {
                            val moshi = Moshi.Builder()
                                .addSealedAdapter()
                                .addKotlinAdapter()
                                .build()
                            moshi.adapter(Filters.Id::class.java).fromJson(it)
                        },
                    )
                    // The state is never reassigned here, so the screen keeps the presenter
                    // obtained when this entry was first composed.
                    mutableStateOf(viewModel.getOrCreateBrandSelection(destination))
                }
                FilterDetailsScreen(presenter.value)
            }
            // This route resolves its id through the same getOrCreateBrandSelection call as the
            // details route, so both screens get their presenter from the shared view model.
            composable(
                "esizeme/{data}/scans",
                arguments = Navigator.Destination.dataArguments,
            ) { entry ->
                val presenter = remember {
                    // The decoding is identical to the details entry. A change to the adapters
                    // must be made here, in the details entry and in both destination classes.
                    val data = requireNotNull(
                        entry.arguments?.getString("data")?.let {
                            val moshi = Moshi.Builder()
                                .addSealedAdapter()
                                .addKotlinAdapter()
                                .build()
                            moshi.adapter(Filters.Id::class.java).fromJson(it)
                        },
                    )
                    mutableStateOf(viewModel.getOrCreateBrandSelection(data))
                }
                // The scan screen gets the remembered presenter, not a fresh lookup on each
                // recomposition.
                ChangeEsizeMeScanScreen(presenter.value)
            }
        }
    }
}

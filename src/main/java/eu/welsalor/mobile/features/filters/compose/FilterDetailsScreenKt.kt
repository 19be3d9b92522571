/*
 * Renders the detail screen for one multi-select filter as an app bar, an option list and an apply
 * button stacked in a column. State comes from the presenter's filterFlow, and each emission
 * recomposes the screen. Leaving by back pops the navigator and calls clearViewModel without
 * applying. The apply button pops and then calls applyFilter. A saveable flag shared with the
 * option list gates the app bar's clear-all action.
 */
package eu.welsalor.mobile.features.filters.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.features.filters.FiltersIds
import eu.welsalor.mobile.features.filters.compose.multiselect.MultiSelectFilterView
import eu.welsalor.mobile.features.filters.compose.navigation.ChangeEsizeMeScanDestination
import eu.welsalor.mobile.features.filters.compose.util.value
import eu.welsalor.mobile.features.filters.internal.MultiSelectFilterPresenter
import eu.welsalor.mobile.features.filters.model.Filter
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.navigation.LocalNavigator
import eu.welsalor.mobile.ui.design.compose.navigation.Navigator
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

@Composable
internal fun FilterDetailsScreen(viewModel: MultiSelectFilterPresenter) {
    val navigator = LocalNavigator.current
    // The system back gesture and the app bar's back icon share this lambda, so both exits take
    // the same path, and it never calls applyFilter.
    val onBackHandler = { onApplyFilters(navigator, viewModel) }

    BackHandler(onBack = onBackHandler)

    // Starts true and is handed to MultiSelectFilterView, which can change it. rememberSaveable
    // keeps the value across configuration changes.
    val isOpen = rememberSaveable { mutableStateOf(true) }
    // collectAsState with no initial value is only defined for a StateFlow, so the current filter
    // is already there on the first composition.
    val multiSelect = viewModel.filterFlow.collectAsState()

    val resourceName: Int = DrawableResources.ic_arrow_back_black_24dp

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            FiltersAppBar(
                title = getMultiSelect(multiSelect).name.value,
                icon = resourceName,
                hasChanges = viewModel.hasChanges(),
                onBackClicked = onBackHandler,
                onClearAllFiltersClicked = { viewModel.resetFilter() },
                enabled = isOpen.value,
            )

            // weight(1f) gives the list all the height left between the app bar and the button.
            // The scan lambda reads the filter id when it is clicked, not when it is composed.
            MultiSelectFilterView(
                modifier = Modifier.fillMaxWidth().weight(1f),
                viewModel = viewModel,
                isNothingTypedInSearchState = isOpen,
                onChangeScanRequest = {
                    val multiSelectId = getMultiSelect(multiSelect).id
                    navigator.navigate(ChangeEsizeMeScanDestination(filterId = multiSelectId))
                },
            )

            // Enabled only while hasChangedFromOriginal returns true, which is re-checked on each
            // recomposition. A click pops the screen first and then applies.
            PrimaryButton(
                text = stringResource(id = TranslationStrings.filtersApply),
                onClick = {
                    navigator.popBackStack()
                    viewModel.applyFilter()
                },
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .withContentDescriptionId(FiltersIds.applyButton),
                enabled = viewModel.hasChangedFromOriginal(),
            )
        }
    }
}

/**
 * Reads State.value, so a call inside a lambda defers the read until the lambda runs.
 */
private fun getMultiSelect(multiSelect: State<Filter.MultiSelect>) = multiSelect.value

private fun onApplyFilters(navigator: Navigator, viewModel: MultiSelectFilterPresenter) {
    navigator.popBackStack()
    viewModel.clearViewModel()
}

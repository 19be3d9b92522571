/*
 * Shows a full-screen picker for choosing an EsizeMe scan from the multi-select filter that the
 * presenter currently emits. The choice is held in local Compose state while the user taps rows.
 * It reaches the presenter through selectScan only when the primary button is pressed, and the
 * screen then pops itself. Leaving by the system back gesture or the app bar's back action leaves
 * the presenter unchanged.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect.changeScan

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.features.filters.compose.FiltersAppBar
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.features.filters.internal.MultiSelectFilterPresenter
import eu.welsalor.mobile.features.filters.internal.findEsizeMeSelectable
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.navigation.LocalNavigator

@Composable
@Suppress("LongMethod")
internal fun ChangeEsizeMeScanScreen(viewModel: MultiSelectFilterPresenter) {
    val multiSelectFilter by viewModel.filterFlow.collectAsState()

    val esizeMeScans: FilterValue.Selectable.EsizeMe.Scans? =
        multiSelectFilter.values
            .findEsizeMeSelectable()
            ?.scans

    // If there is no EsizeMe selectable, or its scans are not in the loaded state, the screen
    // returns early and draws nothing, not even the back handler.
    val filterValues: FilterValue.Selectable.EsizeMe.Scans.ScansLoaded =
        (esizeMeScans as? FilterValue.Selectable.EsizeMe.Scans.ScansLoaded) ?: return

    val navigator = LocalNavigator.current

    // remember has no key, so this draft is seeded from filterValues.selected only on first
    // composition. Later emissions of the filter do not reset a choice the user has already made
    // here.
    var selectedScanState: FilterValue.Selectable.EsizeMe.Scan by remember { mutableStateOf(filterValues.selected) }

    BackHandler {
        navigator.popBackStack()
    }

    Surface(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            FiltersAppBar(
                title = stringResource(id = TranslationStrings.changeScanTitle),
                icon = DrawableResources.appBarIcon,
                hasChanges = false,
                onBackClicked = { navigator.popBackStack() },
                onClearAllFiltersClicked = { },
                enabled = false,
            )

            // Each row writes straight into the draft state, which recomposes the rows with the
            // new selectedScan.
            ChangeEsizeMeScanView(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                scans = filterValues.list,
                selectedScan = selectedScanState,
                onSelectionChange = { selectedScan -> selectedScanState = selectedScan },
            )

            // selectScan runs before popBackStack, so the presenter receives the choice before
            // this screen leaves the back stack.
            PrimaryButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                text = stringResource(id = TranslationStrings.changeScanButton),
                onClick = {
                    viewModel.selectScan(selectedScanState)
                    navigator.popBackStack()
                },
            )
        }
    }
}

/*
 * Shows the body of a multi-select filter screen driven by MultiSelectFilterPresenter. It collects
 * the presenter's filterFlow, can show a search field bound to a locally remembered query, and
 * picks a size list or a generic list by filter type. Every toggle goes back through
 * viewModel.toggleValue. The presenter owns the selection state, and the view redraws from the
 * next emitted filter.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.filters.internal.MultiSelectFilterPresenter
import eu.welsalor.mobile.features.filters.model.BrandSource
import eu.welsalor.mobile.features.filters.model.Filter
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.translations.TranslationStrings

@Composable
internal fun MultiSelectFilterView(
    modifier: Modifier = Modifier,
    viewModel: MultiSelectFilterPresenter,
    isNothingTypedInSearchState: MutableState<Boolean>,
    onChangeScanRequest: () -> Unit,
) {
    // The query lives only in this composition; it starts empty and is lost when the view leaves
    // composition.
    val query = remember { mutableStateOf("") }

    // Reassigned on every recomposition so the caller's flag tracks whether the query is empty:
    // typing "a" sets it false, and clearing back to "" sets it true.
    isNothingTypedInSearchState.value = query.value == ""

    val filter by viewModel.filterFlow.collectAsState()
    Column(
        modifier = modifier,
    ) {
        // When search is hidden the query stays empty, so the list branch calls search with "".
        if (viewModel.canShowSearch()) {
            SearchView(
                Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                query,
            )
        }
        // Only Size, Brands and List filters draw a list; any other filter type leaves the column
        // holding at most the search field.
        when (val select = filter) {
            is Filter.MultiSelect.Size -> {
                // Size toggles always pass BrandSource.Default, and this branch ignores the query
                // even when the search field is shown.
                SizeMultiSelectFilterView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    title = stringResource(TranslationStrings.sizeFilterTitle),
                    values = select.values,
                    onChangeScanClicked = onChangeScanRequest,
                    onSelectionToggled = {
                        viewModel.toggleValue(it, BrandSource.Default)
                    },
                )
            }

            is Filter.MultiSelect.Brands, is Filter.MultiSelect.List -> ListMultiSelectFilterView(
                values = viewModel.search(query.value),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onSelectionToggled = { item: FilterValue.Selectable, source: BrandSource ->
                    viewModel.toggleValue(item, source)
                },
            )

            else -> {}
        }
    }
}

/*
 * Renders the filters screen from a Result collected from FiltersViewModel, showing nothing, a
 * loading view, an error view, or the filter list with a submit button. List and app bar actions
 * are passed on to view model calls, and multi-select filters open a details destination through
 * the navigator. System back and the app bar back action both go through refreshFilters, so both
 * call saveFilters. A remembered flag records whether the current list has any selection and feeds
 * the app bar's hasChanges.
 */
package eu.welsalor.mobile.features.filters.compose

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

import eu.welsalor.mobile.design.R as DesignR
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButton
import eu.welsalor.mobile.features.filters.R
import eu.welsalor.mobile.features.filters.compose.navigation.FilterDetailsDestination
import eu.welsalor.mobile.features.filters.internal.FiltersViewModel
import eu.welsalor.mobile.features.filters.internal.hasSelection
import eu.welsalor.mobile.features.filters.model.Filter
import eu.welsalor.mobile.features.filters.model.FiltersState
import eu.welsalor.mobile.features.filters.model.Result
import eu.welsalor.mobile.translations.R as TranslationsR
import eu.welsalor.mobile.ui.compose.error.GenericErrorView
import eu.welsalor.mobile.ui.compose.error.ErrorViewData
import eu.welsalor.mobile.ui.design.compose.navigation.LocalNavigator
import eu.welsalor.mobile.ui.design.compose.navigation.Navigator
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

@Composable
internal fun FiltersScreen(
    viewModel: FiltersViewModel,
) {
    // collectAsState recomposes the screen each time the flow emits a new Result.
    val filtersState by viewModel.getFiltersStateFlow().collectAsState()

    // The flag is written only in the Success branch, so while the state is Empty or Failure it
    // keeps the last Success value.
    var updateFlag by remember {
        mutableStateOf(false)
    }

    val navigator = LocalNavigator.current

    // The handler replaces the default system back behaviour, so system back and the app bar back
    // button run the same refreshFilters call.
    BackHandler {
        refreshFilters(viewModel)
    }

    Surface(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // The enabled value comes from isContentVisible, so the app bar is disabled while
            // loading or showing an error and enabled for Idle and Success.
            FiltersAppBar(
                title = stringResource(id = TranslationsR.string.filters_title),
                icon = DesignR.drawable.ic_navigation,
                hasChanges = updateFlag,
                onBackClicked = { refreshFilters(viewModel) },
                onClearAllFiltersClicked = { viewModel.refreshFilterList() },
                enabled = filtersState.isContentVisible()
            )

            when (val state = filtersState) {
                // Idle draws nothing below the app bar, yet the bar stays enabled.
                Result.Idle -> {
                    // Do nothing
                }

                // Empty is shown as a loading state, not as an empty list.
                Result.Empty -> {
                    LoadingView()
                }

                is Result.Failure -> {
                    // weight(1f) makes the error view take all column height left under the app
                    // bar.
                    GenericErrorView(
                        Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        state.data(),
                        false
                    )
                }

                is Result.Success -> {
                    // The flag is recomputed on every composition of a Success state, so it
                    // follows the latest list's selection.
                    updateFlag = state.value.list.hasSelection()
                    // Price range and sort choices go to changeFilter, clearing a filter goes to
                    // onFilterChanged, and tapping a filter goes to openFilterDetails.
                    FiltersView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .withContentDescriptionId(R.id.filters_list),
                        filters = state.value.list,
                        onFilterClicked = {
                            navigator.openFilterDetails(it)
                        },
                        onPriceRangeSelected = {
                            viewModel.changeFilter(it)
                        },
                        onFilterClearClicked = {
                            viewModel.onFilterChanged(it)
                        },
                        onSortTypeSelected = { sorting ->
                            viewModel.changeFilter(sorting)
                        },
                    )

                    // isChanged only picks the button style; both branches use the same text,
                    // action and content description id, so tests find the button in either case.
                    if (state.value.isChanged) {
                        PrimaryButton(
                            text = stringResource(viewModel.getFilterLimit()),
                            onClick = { viewModel.submitFilters() },
                            modifier = Modifier
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 24.dp
                                )
                                .withContentDescriptionId(R.id.submit_button)
                        )
                    } else {
                        SecondaryButton(
                            text = stringResource(viewModel.getFilterLimit()),
                            onClick = { viewModel.submitFilters() },
                            modifier = Modifier
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 24.dp
                                )
                                .withContentDescriptionId(R.id.submit_button)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Example: Result.Empty gives false, and Result.Idle gives true even though no list is shown.
 */
private fun Result<FiltersState>.isContentVisible(): Boolean =
    when (this) {
        is Result.Failure, Result.Empty -> false
        is Result.Success, Result.Idle -> true
    }

/**
 * Composable because it reads string resources. A ServerFailure gets an error-code detail line
 * only when errorCode is non-null, otherwise errorDetails stays null.
 */
@Composable
private fun Result.Failure.data(): ErrorViewData =
    when (this) {
        is Result.Failure.Unavailable -> ErrorViewData(
            titleText = stringResource(TranslationsR.string.error_unavailable_title),
            subTitleText = stringResource(TranslationsR.string.error_unavailable_description)
        )

        is Result.Failure.ServerFailure -> ErrorViewData(
            titleText = stringResource(TranslationsR.string.error_server_title),
            subTitleText = stringResource(TranslationsR.string.error_server_description),
            errorDetails = errorCode?.let { stringResource(TranslationsR.string.error_code, it) }
        )
    }

// utils

private fun refreshFilters(
    viewModel: FiltersViewModel,
) {
    viewModel.saveFilters()
}

/**
 * Only MultiSelect filters navigate, passing their id to FilterDetailsDestination; every other
 * filter type is ignored here.
 */
private fun Navigator.openFilterDetails(filter: Filter) {
    when (filter) {
        is Filter.MultiSelect -> this.navigate(
            destination = FilterDetailsDestination(filter.id)
        )

        else -> {

        }
    }
}

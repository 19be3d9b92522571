/*
 * Exposes the search label and icon lambdas through one object, so search views share them.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.runtime.Composable

internal object SearchViewComposableSingletons {
    internal val searchFieldLabel: @Composable () -> Unit = SearchFieldLabelLambda

    internal val searchIcon: @Composable () -> Unit = SearchIconLambda
}

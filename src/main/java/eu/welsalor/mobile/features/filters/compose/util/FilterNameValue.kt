/*
 * Turns a filter Name into display text during composition: plain strings pass through, resource
 * ids are loaded, and None yields an empty string.
 */
package eu.welsalor.mobile.features.filters.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.features.filters.model.Name

internal val Name.value: String
    /**
     * The getter is composable because stringResource is, so it only works inside composition.
     */
    @Composable
    get() = when (this) {
        is Name.StringName -> value
        is Name.ResourceName -> stringResource(id = value)
        Name.None -> ""
    }

/*
 * Holds the snackbar, snackbar host and app bar title composables as lambdas stored in an object.
 * Each lambda is created once and reused across recompositions. The host draws every snackbar
 * through the custom snackbar renderer.
 */
package eu.welsalor.mobile.features.favorites.internal.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle
import eu.welsalor.mobile.ui.design.compose.composables.CustomSnackbar

object FavoritesListScreenSingletons {

    /**
     * Tapping the action calls performAction, which completes the pending showSnackbar call with
     * an action-performed result.
     */
    val snackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        CustomSnackbar(snackbarData.message, snackbarData.actionLabel) { snackbarData.performAction() }
    }

    /**
     * The host spans the full width, and wrapContentHeight(Alignment.Bottom) keeps the snackbar at
     * the bottom of its given height.
     */
    val snackbarHost: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(
            it,
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Bottom),
            snackbar
        )
    }

    val appBarTitle: @Composable () -> Unit = {
        AppBarTitle(stringResource(TranslationStrings.favoritesTitle))
    }
}

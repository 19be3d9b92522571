/*
 * Keeps one shared composable that shows a snackbar's message through the custom snackbar, so
 * every caller reuses the same lambda.
 */
package eu.welsalor.mobile.features.esizeme.presentation.fitrate

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import eu.welsalor.mobile.ui.design.compose.composables.CustomSnackbar

internal object RateFitDialogSingletons {
    val contentLambda: @Composable (SnackbarData) -> Unit = {
        CustomSnackbar(it.message)
    }
}

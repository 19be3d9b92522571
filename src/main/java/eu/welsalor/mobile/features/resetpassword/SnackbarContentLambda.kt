/*
 * Renders each snackbar message through the app's CustomSnackbar.
 */
package eu.welsalor.mobile.features.resetpassword

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import eu.welsalor.mobile.ui.design.compose.composables.CustomSnackbar

/**
 * Only the message text is passed on, so any action label in SnackbarData is not shown.
 */
internal val snackbarContent: @Composable (SnackbarData) -> Unit = { snackbarData ->
    CustomSnackbar(text = snackbarData.message)
}

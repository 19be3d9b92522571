/*
 * Supplies the snackbar slot for the reset-password screen: a full-width SnackbarHost pinned to
 * the bottom centre that draws each message with snackbarContent.
 */
package eu.welsalor.mobile.features.resetpassword

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Takes the caller's SnackbarHostState, so any message shown on that state appears in this host.
 */
internal val bottomBarContent: @Composable (SnackbarHostState) -> Unit = {
    SnackbarHost(
        hostState = it,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(
                Alignment.BottomCenter,
            ),

        snackbar = snackbarContent,
    )
}

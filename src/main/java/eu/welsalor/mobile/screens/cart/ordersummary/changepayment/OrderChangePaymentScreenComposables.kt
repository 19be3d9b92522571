/*
 * Supplies a snackbar host slot that fills the screen width and is aligned to the bottom, showing
 * each snackbar through CustomSnackbar.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepayment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.welsalor.mobile.ui.design.compose.composables.CustomSnackbar

internal object OrderChangePaymentScreenComposables {
    /**
     * Only snackbarData.message reaches CustomSnackbar, so this slot never renders an action label
     * set on the snackbar data.
     */
    val snackbarHost: @Composable (SnackbarHostState) -> Unit =
        @Composable { snackbarHostState ->
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Bottom),
            ) { snackbarData ->
                CustomSnackbar(snackbarData.message)
            }
        }
}

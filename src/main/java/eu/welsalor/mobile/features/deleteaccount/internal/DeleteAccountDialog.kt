/*
 * Declares the internal dialog composable that the delete-account content shows while loading is
 * true.
 */
package eu.welsalor.mobile.features.deleteaccount.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier

@Composable
@NonRestartableComposable
internal fun DeleteAccountDialog(
    modifier: Modifier = Modifier,
) {

}

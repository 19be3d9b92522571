/*
 * Shows a confirmation dialog for deleting the account, wired to DeleteAccountViewModel: the
 * confirm button calls onDeleteAccountConfirmed, while both the dismiss button and a dismiss
 * request (tapping outside or pressing back) call hideLoading. Each button is a plain Text made
 * clickable rather than a Material button, and is tagged with a DeleteAccountIds content
 * description so UI tests can find it.
 */
package eu.welsalor.mobile.features.deleteaccount.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.features.deleteaccount.DeleteAccountIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

/**
 * Padding comes before clickable in each button's modifier chain, so the 20dp side and 16dp
 * vertical padding sit outside the click area and only the text bounds react to taps. The confirm
 * label copies the button text style with the theme's active color, while the dismiss label keeps
 * the plain button style, so confirm is the emphasised choice.
 */
@Composable
fun DeleteAccountDialog(viewModel: DeleteAccountViewModel = hiltViewModel()) {
    AlertDialog(
        onDismissRequest = { viewModel.hideLoading() },
        confirmButton = {
            Text(
                text = stringResource(TranslationStrings.dialogConfirmButton),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        start = 20.dp,
                        top = 16.dp,
                        end = 20.dp,
                        bottom = 16.dp
                    )
                    .clickable(onClick = { viewModel.onDeleteAccountConfirmed() })
                    .withContentDescriptionId(DeleteAccountIds.confirmButton),
                textAlign = TextAlign.Center,
                style = CccTheme.typography.button.copy(color = CccTheme.dsColors.active)
            )
        },
        dismissButton = {
            Text(
                text = stringResource(TranslationStrings.dialogDismissButton),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        start = 20.dp,
                        top = 16.dp,
                        end = 20.dp,
                        bottom = 16.dp
                    )
                    .clickable(onClick = { viewModel.hideLoading() })
                    .withContentDescriptionId(DeleteAccountIds.cancelButton),
                textAlign = TextAlign.Center,
                style = CccTheme.typography.button
            )
        },
        title = {
            Text(text = stringResource(TranslationStrings.dialogTitle))
        },
        text = {
            Text(text = stringResource(TranslationStrings.dialogMessage))
        },
    )
}

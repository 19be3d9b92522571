/*
 * Builds the account deletion screen as a top bar with a cross button that calls dismiss, and
 * below it a body chosen from the view model's state flow. Loading shows a full-width loader,
 * while Content and Error delegate to their own composables, and the screen recomposes whenever
 * the flow emits.
 */
package eu.welsalor.mobile.features.deleteaccount.internal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.Loader
import eu.welsalor.mobile.ui.design.compose.composables.NavigationButton

@Composable
fun DeleteAccountScreen(
    modifier: Modifier = Modifier,
    viewModel: DeleteAccountViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()

    Column(modifier = modifier) {
        CenterTopAppBar(
            title = { Text(text = stringResource(TranslationStrings.screenTitle)) },
            navigationIcon = {
                NavigationButton(
                    onClick = { viewModel.dismiss() },
                    iconRes = DrawableResources.IconCross
                )
            },
        )
        // Any state other than the three listed falls to the else branch and shows nothing under
        // the top bar.
        when (state) {
            DeleteAccountState.Loading -> {
                Loader(modifier = Modifier.fillMaxWidth())
            }

            DeleteAccountState.Content -> {
                DeleteAccountContent(
                    modifier = Modifier.fillMaxWidth(),
                    viewModel = viewModel
                )
            }

            DeleteAccountState.Error -> {
                // No view model is passed here, so DeleteAccountError gets one through
                // hiltViewModel; under the same owner this returns the instance that
                // DeleteAccountContent receives explicitly.
                DeleteAccountError(modifier = Modifier.fillMaxWidth())
            }

            else -> Unit
        }
    }
}

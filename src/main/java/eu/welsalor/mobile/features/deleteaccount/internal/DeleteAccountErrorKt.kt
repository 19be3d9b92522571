/*
 * Renders the deletion error state through the shared GenericErrorView, whose button retries by
 * calling onDeleteAccountConfirmed again.
 */
package eu.welsalor.mobile.features.deleteaccount.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.error.ErrorViewData
import eu.welsalor.mobile.ui.compose.error.GenericErrorView

@Composable
internal fun DeleteAccountError(
    modifier: Modifier = Modifier,
    viewModel: DeleteAccountViewModel = hiltViewModel()
) {
    val errorViewData = errorViewData()
    GenericErrorView(
        modifier = modifier,
        errorViewData = errorViewData,
        showButton = true,
        onButtonClick = { viewModel.onDeleteAccountConfirmed() }
    )
}

/**
 * This must be composable because stringResource reads the current resources; it builds the title,
 * subtitle and button text on each composition and holds no state of its own.
 */
@Composable
private fun errorViewData() = ErrorViewData(
    titleText = stringResource(TranslationStrings.errorTitle),
    subTitleText = stringResource(TranslationStrings.errorSubtitle),
    buttonText = stringResource(TranslationStrings.errorButton)
)

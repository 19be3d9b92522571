/*
 * Builds the delete-account screen body from a view model, which Hilt supplies by default. The
 * loading flag from that view model is collected as state. While it is true, a dialog is drawn
 * alongside the screen. The column stacks a title, an info paragraph with three tappable links, a
 * divider, a subtitle, a description, a note and a bottom button. Tapping the links or the button
 * only calls view model methods; this code keeps no state of its own.
 */
package eu.welsalor.mobile.features.deleteaccount.internal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.features.deleteaccount.DeleteAccountIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CustomStyledText
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import eu.welsalor.mobile.ui.design.compose.utils.TextPart

@Composable
fun DeleteAccountContent(
    modifier: Modifier = Modifier,
    viewModel: DeleteAccountViewModel = hiltViewModel(),
) {
    // collectAsState with no initial value needs a StateFlow, so each new value of loading
    // recomposes this function and re-checks the branch below.
    val isDeleting by viewModel.loading.collectAsState()

    // The dialog is emitted in addition to the column, not instead of it, so the screen content
    // stays composed underneath while loading is true.
    if (isDeleting) {
        DeleteAccountDialog(viewModel = viewModel)
    }

    Column(
        modifier = modifier,
    ) {
        Text(
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 20.dp,
                    bottom = 16.dp,
                ),
            text = stringResource(id = TranslationStrings.deleteAccountTitle),
            textAlign = TextAlign.Start,
            style = CccTheme.typography.h1,
        )

        // Gets no view model argument, so it resolves its own through hiltViewModel. Within the
        // same ViewModelStoreOwner that is the same instance as this function's default. A view
        // model passed in explicitly above does not reach it.
        DeleteAccountInfoText(
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
        )

        Divider(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                ),
        )

        Text(
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                    top = 16.dp,
                ),
            text = stringResource(id = TranslationStrings.deleteAccountSubtitle),
            textAlign = TextAlign.Start,
            style = CccTheme.typography.h1,
        )

        Text(
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
            text = stringResource(id = TranslationStrings.deleteAccountDescription),
            textAlign = TextAlign.Start,
            style = CccTheme.typography.h3,
        )

        Text(
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
            text = stringResource(id = TranslationStrings.deleteAccountNote),
            textAlign = TextAlign.Start,
            style = CccTheme.typography.h1,
        )

        // Weight 1f takes all height left over in the column, pushing the button to the bottom.
        // This only has effect when the caller's modifier gives the column a bounded height.
        Spacer(
            modifier = Modifier.weight(1f),
        )

        // Tapping only calls showLoading. The dialog branch above reacts to whatever the loading
        // flow then emits.
        PrimaryButton(
            text = stringResource(id = TranslationStrings.deleteAccountButton),
            onClick = viewModel::showLoading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .withContentDescriptionId(DeleteAccountIds.button),
        )

    }
}

@Composable
private fun DeleteAccountInfoText(
    modifier: Modifier = Modifier,
    viewModel: DeleteAccountViewModel = hiltViewModel(),
) {
    val firstLinkText = stringResource(id = TranslationStrings.deleteAccountInfoFirstLink)
    val secondLinkText = stringResource(id = TranslationStrings.deleteAccountInfoSecondLink)
    val thirdLinkText = stringResource(id = TranslationStrings.deleteAccountInfoThirdLink)
    val textStyle = CccTheme.typography.h3
    // Two link styles share the primary colour. This one has no underline. The bold one borrows
    // h1's font weight and is underlined. CustomStyledText decides which parts get which style.
    val linkStyle = SpanStyle(
        color = CccTheme.dsColors.primary,
        textDecoration = TextDecoration.None,
    )
    val boldLinkStyle = SpanStyle(
        color = CccTheme.dsColors.primary,
        fontWeight = CccTheme.typography.h1.fontWeight,
        textDecoration = TextDecoration.Underline,
    )
    val text = stringResource(id = TranslationStrings.deleteAccountInfoText)

    // Arguments are passed by position, so their order must match CustomStyledText's parameters.
    // Each StyledTextPart pairs a substring of the info text with its click action. The first and
    // third hand the displayed link text itself to the view model, so those translations are also
    // the values used. The second ignores its text.
    CustomStyledText(
        modifier,
        text,
        textStyle,
        linkStyle,
        boldLinkStyle,
        listOf(
            TextPart.StyledTextPart(firstLinkText) { viewModel.openEmail(firstLinkText) },
            TextPart.StyledTextPart(secondLinkText) { viewModel.openDeleteAccountForm() },
            TextPart.StyledTextPart(thirdLinkText) { viewModel.openPhoneDialer(thirdLinkText) },
        ),
    )
}

/*
 * Renders the verification screen for an existing club member: a close button in the top bar, a
 * header, explanatory text, the member's phone number and a verify button. The screen holds no
 * state of its own. It reads ExistingClubMemberUiState and passes close and verify clicks to the
 * caller's callbacks. The caller also supplies the ScaffoldState, which feeds the snackbar host,
 * so snackbars are shown from outside this file.
 */
package eu.welsalor.mobile.features.registration.existingclubmember

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.features.registration.RegistrationViewIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

/**
 * The Scaffold is the expression body. The padding it hands to content is applied to the outer
 * column so nothing is drawn under the top bar.
 */
@Composable
fun ExistingClubMemberScreen(
    state: ExistingClubMemberUiState,
    scaffoldState: ScaffoldState,
    onCloseButtonClick: () -> Unit,
    onVerificationButtonClick: () -> Unit,
) = Scaffold(
    scaffoldState = scaffoldState,
    topBar = {
        TopAppBar(onCloseButtonClick)
    },
    snackbarHost = { SnackbarHost(it) },
    content = { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.Top
        ) {
            // Only the text blocks sit in this inner column, so the 24dp spacedBy gaps apply to
            // them. The button lies outside it and uses its own padding.
            Column(Modifier.padding(horizontal = 16.dp, vertical = 24.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
                Header()
                Explanation()
                UserPhoneNumber(
                    phoneNumber = state.phoneNumber
                )
            }
            // The button is disabled only while sms is Sending. It cannot be tapped again until
            // the status changes, and every other status leaves it enabled.
            VerificationButton(
                enabled = state.sms != SendStatus.Sending,
                onVerificationButtonClick = onVerificationButtonClick
            )
        }
    }
)

@Composable
private fun Explanation() {
    Text(
        text = stringResource(id = TranslationStrings.existingClubMemberExplanation),
        fontWeight = FontWeight.Normal,
        style = CccTheme.typography.body
    )
}

@Composable
private fun Header() {
    Text(
        text = stringResource(id = TranslationStrings.existingClubMemberHeader),
        style = CccTheme.typography.headline,
    )
}

/**
 * The title slot is empty. With a null contentDescription, the close icon has no spoken label.
 */
@Composable
private fun TopAppBar(onCloseButtonClick: () -> Unit) {
    CenterTopAppBar(
        title = {},
        navigationIcon = {
            IconButton(
                onClick = onCloseButtonClick,
                content = {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                },
            )
        }
    )
}

/**
 * Background comes before padding, so the panel colour also fills the 16dp inset. An empty
 * phoneNumber (the state default) leaves only the label visible.
 */
@Composable
private fun UserPhoneNumber(phoneNumber: String) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(CccTheme.dsColors.surfaceVariant)

            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(id = TranslationStrings.existingClubMemberPhoneNumberLabel),
            fontWeight = FontWeight.Normal,
            style = CccTheme.typography.body,
        )
        Text(
            text = phoneNumber,
            style = CccTheme.typography.body,
        )
    }
}

@Composable
private fun VerificationButton(
    enabled: Boolean,
    onVerificationButtonClick: () -> Unit
) {
    // The test tag is attached through withContentDescriptionId, and enabled is passed through
    // unchanged.
    PrimaryButton(
        text = stringResource(id = TranslationStrings.existingClubMemberVerifyButton),
        onClick = onVerificationButtonClick,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .withContentDescriptionId(RegistrationViewIds.nameField),
        enabled = enabled,
    )
}

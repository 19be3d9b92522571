/*
 * Lays out the join-club form as a column: a bold header, a phone number field, a highlighted info
 * note, the terms checkbox and a two-line footer, separated by fixed spacers. All input values
 * live in the passed JoinClubFormState, which both supplies what is shown and receives changes.
 * The column itself keeps no state. Only the terms-of-service link is routed to a separate caller
 * callback.
 */
package eu.welsalor.mobile.features.registration.joinclub

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.phonenumber.PhoneNumberField
import eu.welsalor.mobile.ui.design.compose.AppTheme

@Composable
public fun JoinClubForm(
    phoneNumberPrefix: String,
    state: JoinClubFormState,
    onClubTermsOfServiceClicked: () -> Unit,
) {
    Column {
        // The spacers set the gaps: 8dp above the header, 16dp before the field, 8dp before the
        // note, 16dp on each side of the checkbox, and 4dp between the footer lines.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(TranslationStrings.joinClubFormHeader),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.body,
            fontWeight = FontWeight.Bold,
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The prefix is passed as the field's prefix. The entered number stays in
        // state.phoneNumberFieldState.
        PhoneNumberField(
            prefix = phoneNumberPrefix,
            state = state.phoneNumberFieldState,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The background comes before the padding, so the surface color covers the 16dp by 8dp
        // inset. The 0dp topEnd corner gives the same shape as the hint card, on a different
        // color.
        Text(
            text = stringResource(TranslationStrings.joinClubFormInfo),
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = AppTheme.dsColors.surface,
                    shape =
                        RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 0.dp,
                            bottomEnd = 16.dp,
                            bottomStart = 16.dp
                        )
                )
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
            style = AppTheme.typography.caption,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Toggles go straight to state.onConsentCheckedChange, and the shown value is read
        // back from state.consentChecked.
        ClubTermsCheckbox(
            checked = state.consentChecked,
            onCheckedChange = state::onConsentCheckedChange,
            onClubTermsOfServiceClick = onClubTermsOfServiceClicked,

        )
        Spacer(modifier = Modifier.height(16.dp))
        // Both footer texts share the body style and bold weight and fill the width; they differ
        // only in their string resource.
        Text(
            text = stringResource(TranslationStrings.joinClubFormFooter),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.body,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = stringResource(TranslationStrings.joinClubFormFooterDetails),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.body,
            fontWeight = FontWeight.Bold,
        )
    }
}

/*
 * Draws the club terms row for joining a club. It shows a 24dp checkbox, tagged with a content
 * description id and tinted with the accent color when checked, then a message in which the club
 * terms title is a bold, underlined clickable span. The caller owns the checked state, passing it
 * in through checked and onCheckedChange, and the composables keep none of their own. Taps on the
 * terms span call onClubTermsOfServiceClick, apart from the checkbox toggle.
 */
package eu.welsalor.mobile.features.registration.joinclub

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.registration.RegistrationViewIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CustomStyledText
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import eu.welsalor.mobile.ui.design.compose.utils.TextPart.StyledTextPart

@Composable
fun ClubTermsCheckbox(
    checked: Boolean, onCheckedChange: (Boolean) -> Unit, onClubTermsOfServiceClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(
            vertical = 4.dp
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the checkbox toggles the state; the text beside it is not wired to onCheckedChange.
        Checkbox(
            modifier = Modifier
                .size(24.dp)
                .withContentDescriptionId(RegistrationViewIds.termsCheckbox),
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = CccTheme.dsColors.accent,
            )
        )

        Spacer(modifier = Modifier.width(16.dp))

        ClubTermsText(
            onClubTermsOfServiceClick = onClubTermsOfServiceClick,
        )
    }
}

@Composable
private fun ClubTermsText(onClubTermsOfServiceClick: () -> Unit) {
    // The same string is inserted into the message and passed as the annotated part, so the
    // clickable text always matches the words shown.
    val clubTermsOfService = stringResource(TranslationStrings.termsOfServiceClub)
    val clubTermsMessage = stringResource(
        TranslationStrings.joinClubTermsMessage,
        clubTermsOfService
    )

    // regularStyle covers the whole message; linkStyle (bold, underlined) applies only to the

    // clickable terms part.
    CustomStyledText(
        fullText = clubTermsMessage,
        regularStyle = SpanStyle(color = CccTheme.dsColors.text),
        linkStyle = SpanStyle(
            color = CccTheme.dsColors.text,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        ),
        annotations = listOf(
            StyledTextPart(text = clubTermsOfService, onClickAction = onClubTermsOfServiceClick)
        )
    )
}

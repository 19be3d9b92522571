/*
 * Renders a Compose block telling the user they cannot join the club and how to get in touch.
 * UnableToJoinClub stacks a header, a bold explanation and a shaded contact box. The box lists a
 * contact heading, a phone row with its hours beneath, and an email row. The phone and email rows
 * share ContactInfo, which puts an icon beside a line of text. All text comes from string
 * resources and all styling from CccTheme.
 */
package eu.welsalor.mobile.ui.compose.unabletojoinclub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
fun UnableToJoinClub(modifier: Modifier = Modifier) {
    // The full-width modifier comes first, then the caller's modifier is chained after it, so
    // callers can add to the layout without dropping the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Header()
        Explanation()
        // The background comes before the padding, so the colour also fills the 16dp inset around
        // the contact rows.
        Column(
            modifier = Modifier
                .background(CccTheme.dsColors.background)
                .padding(16.dp)
                .fillMaxWidth(),
        ) {
            ContactHeader()
            Spacer(modifier = Modifier.height(16.dp))
            ContactPhoneNumber()
            Spacer(modifier = Modifier.height(8.dp))
            PhoneNumberAvailableHours()
            Spacer(modifier = Modifier.height(16.dp))
            ContactEmail()
        }
    }
}

@Composable
private fun Header() {
    Text(
        text = stringResource(id = TranslationStrings.unableToJoinClubHeader),
        style = CccTheme.typography.textH2,
    )
}

@Composable
private fun Explanation() {
    Text(
        text = stringResource(id = TranslationStrings.unableToJoinClubExplanation),
        style = CccTheme.typography.textRegular,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
private fun ContactHeader() {
    Text(
        text = stringResource(id = TranslationStrings.unableToJoinClubContactHeader),
        style = CccTheme.typography.textH2,
    )
}


@Composable
private fun ContactPhoneNumber() {
    ContactInfo(
        painter = painterResource(id = DrawableResources.phoneIcon),
        text = stringResource(id = TranslationStrings.unableToJoinClubPhoneNumber),
    )
}


@Composable
private fun PhoneNumberAvailableHours() {
    // A 40dp start inset equals the 24dp icon plus the 16dp row spacing in ContactInfo, so the
    // hours line up under the phone number text; change all three together.
    Text(
        text = stringResource(id = TranslationStrings.unableToJoinClubPhoneAvailableHours),
        modifier = Modifier.padding(start = 40.dp),
        style = CccTheme.typography.textBase,
        fontWeight = FontWeight.Bold,
    )
}


@Composable
private fun ContactEmail() {
    ContactInfo(
        painter = painterResource(id = DrawableResources.emailIcon),
        text = stringResource(id = TranslationStrings.unableToJoinClubEmail),
    )
}

@Composable
private fun ContactInfo(painter: Painter, text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The null contentDescription makes the icon decorative to screen readers, and the Text
        // beside it carries the information.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Text(
            text = text,
            style = CccTheme.typography.textRegular,
        )
    }
}

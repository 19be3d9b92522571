/*
 * Renders a centered text link that runs the given callback when tapped, tagged with the
 * registration footer view id.
 */
package eu.welsalor.mobile.features.registration.joinclub

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.registration.RegistrationViewIds
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

@Composable
fun MoreAboutClubButton(
    modifier: Modifier = Modifier,
    text: String,
    onMoreAboutClubClicked: () -> Unit,
) {
    // The caller's modifier is applied outermost. The padding sits outside clickable, so the 8dp
    // above and below the text is not tappable. fillMaxWidth is applied inside clickable, so the
    // tap area spans the full width while the text stays centered.
    Text(
        modifier = modifier
            .padding(vertical = 8.dp)
            .clickable(
                onClick = { onMoreAboutClubClicked() },
            )
            .fillMaxWidth().withContentDescriptionId(
                RegistrationViewIds.footerView,
            ),
        text = text,
        style = CccTheme.typography.textLink,
        textAlign = TextAlign.Center,
    )
}

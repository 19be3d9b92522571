package eu.welsalor.mobile.features.registration.joinclub

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * Join club view used for registering a user into club.
 *
 * @param phoneNumberPrefix
 *   Phone number prefix passed to the join club form.
 * @param modifier
 *   Modifier to be applied to the whole container.
 * @param state
 *   State of the view.
 * @param onClubTermsOfServiceClicked
 *   Callback for opening club terms of service.
 * @param onMoreAboutClubClicked
 *   Callback for showing more information about the club.
 *
 * @see rememberJoinClubState
 */
@Composable
fun JoinClub(
    phoneNumberPrefix: String,
    modifier: Modifier = Modifier,
    state: JoinClubFormState = rememberJoinClubState(),
    onClubTermsOfServiceClicked: () -> Unit,
    onMoreAboutClubClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Only the header, form and button get this background and padding; the hint at the end
        // sits below this block, outside it.
        Column(
            modifier = Modifier
                .background(CccTheme.dsColors.background)
                .padding(vertical = 12.dp, horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The header writes switch changes back into state, and switchChecked drives all three
            // visibility blocks below.
            showJoinClubHeader(
                isSwitchable = state.isSwitchable,
                isSwitchChecked = state.switchChecked,
                setSwitchChecked = state::onSwitchCheckedChange,
            )

            // The form and the button below use opposite conditions on switchChecked, so exactly
            // one is shown and toggling the switch animates one out as the other comes in.
            AnimatedVisibility(visible = state.switchChecked, modifier = Modifier.fillMaxWidth()) {
                JoinClubForm(
                    phoneNumberPrefix = phoneNumberPrefix,
                    state = state,
                    onClubTermsOfServiceClicked = onClubTermsOfServiceClicked,
                )
            }

            AnimatedVisibility(
                visible = !state.switchChecked,
                modifier = Modifier.fillMaxWidth(),
            ) {
                MoreAboutClubButton(
                    text = stringResource(TranslationStrings.moreAboutClub),
                    onMoreAboutClubClicked = onMoreAboutClubClicked,
                )
            }
        }

        // Shown only together with the form, and it uses the same callback as the button, so club
        // information stays reachable while the button is hidden.
        AnimatedVisibility(visible = state.switchChecked, modifier = Modifier.fillMaxWidth()) {
            HowClubWorksHint(
                modifier = Modifier.padding(top = 8.dp),
                onMoreAboutClubClicked = onMoreAboutClubClicked,
            )
        }
    }
}


/*
 * Renders the signed-out profile page. The route gets the Hilt view model, collects its state flow
 * into Compose state and passes that state and three click callbacks to a private screen
 * composable. The screen builds a scrollable column of header image, title, description and
 * buttons. It picks the text and visibility of these elements from the state's two flags, and the
 * caller handles navigation through the callbacks.
 */
package eu.welsalor.mobile.features.clubandprofile.profile.signedout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.designsystem.components.buttons.RegularLinkButton
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButton
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds
import eu.welsalor.mobile.features.clubandprofile.composables.HeaderImage
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

/**
 * The viewModel parameter defaults to hiltViewModel(), so callers can leave it out and previews or
 * tests can pass their own instance.
 */
@Composable
internal fun ProfileSignedOutRoute(
    viewModel: ProfileSignedOutViewModel = hiltViewModel(),
    onSignInClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onMoreAboutClubClick: () -> Unit,
) {
    // With the delegated getValue, each new value from the state flow recomposes this route and
    // the screen it calls.
    val uiState by viewModel.uiState.collectAsState()

    // This runs on every ON_RESUME, not once per composition, so coming back to this screen from
    // another screen or from the background tracks the view again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.trackScreenView()
    }

    ProfileSignedOutScreen(
        uiState,
        onSignInClick,
        onSignUpClick,
        onMoreAboutClubClick,
    )
}

@Composable
private fun ProfileSignedOutScreen(
    state: ProfileSignedOutState,
    onSignInClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onMoreAboutClubClick: () -> Unit,
) {
    // The Scaffold's paddingValues are applied after verticalScroll, so the inset sits inside the
    // scrolled content and moves with it.
    Scaffold { paddingValues ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // headerImageUrl is null in the default state until both view-model flows have
            // emitted.
            HeaderImage(state.headerImageUrl)

            Text(
                text = getTitleText(state),
                modifier =
                    Modifier.padding(
                        start = 24.dp,
                        end = 24.dp,
                        bottom = 8.dp,
                        top = 24.dp,
                    ),
                style = CccTheme.typography.title,
            )

            Text(
                text = stringResource(TranslationStrings.signedOutDescription),
                modifier =
                    Modifier.padding(
                        horizontal = 24.dp,
                    ),
                textAlign = TextAlign.Justify,
                style = CccTheme.typography.body,
            )

            // This is true only when the mapper saw AvailableV2. The default state also has it
            // true, so the link shows before the first real value arrives.
            if (state.isMoreAboutClubVisible) {
                RegularLinkButton(
                    text = stringResource(TranslationStrings.moreAboutClub),
                    onClick = onMoreAboutClubClick,
                    modifier =
                        Modifier
                            .padding(horizontal = 40.dp)
                            .withContentDescriptionId(ClubAndProfileViewIds.moreAboutClubButton),
                )
            }

            // The content description ids set on these buttons give each one a fixed identifier
            // that does not depend on the translated label.
            PrimaryButton(
                text = stringResource(TranslationStrings.signIn),
                onClick = onSignInClick,
                modifier =
                    Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 24.dp)
                        .withContentDescriptionId(ClubAndProfileViewIds.signInButton),
            )

            SecondaryButton(
                text = getSignUpButtonText(state),
                onClick = onSignUpClick,
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .withContentDescriptionId(ClubAndProfileViewIds.signUpButton),
            )
        }
    }
}

/**
 * This must be composable because stringResource reads the current resources. Any availability
 * other than Unavailable selects the club title: AvailableV2 gives signedOutClubTitle and
 * Unavailable gives signedOutTitle.
 */
@Composable
private fun getTitleText(state: ProfileSignedOutState): String =
    stringResource(
        if (state.isClubAvailable) {
            TranslationStrings.signedOutClubTitle
        } else {
            TranslationStrings.signedOutTitle
        },
    )

/**
 * This uses the same isClubAvailable flag as the title, so the title and the sign-up label always
 * switch together.
 */
@Composable
private fun getSignUpButtonText(state: ProfileSignedOutState): String =
    stringResource(
        if (state.isClubAvailable) {
            TranslationStrings.clubSignUp
        } else {
            TranslationStrings.signUp
        },
    )

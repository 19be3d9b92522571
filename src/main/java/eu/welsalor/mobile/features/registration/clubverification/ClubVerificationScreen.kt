/*
 * Compose screen for entering a club verification code during registration. ClubVerificationScreen
 * draws a top bar and snackbar host, then shows either a full-screen loader or the form, depending
 * on whether cardBinding is Processing. The form focuses the code field, reports typing and
 * finished codes through callbacks, and shows a resend button. The button's visibility and enabled
 * state come from authCodeRequest. Apart from focus and scroll, the screen holds no state of its
 * own, so every change arrives as a new ClubVerificationUiState from the caller.
 */
package eu.welsalor.mobile.features.registration.clubverification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButton
import eu.welsalor.mobile.domain.model.registration.ClubVerificationCode
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.Loader
import eu.welsalor.mobile.features.registration.clubverification.ClubVerificationState
import eu.welsalor.mobile.features.registration.clubverification.SendButtonState
import eu.welsalor.mobile.features.registration.clubverification.ClubVerificationUiState

@Composable
fun ClubVerificationScreen(
    state: ClubVerificationUiState,
    scaffoldState: ScaffoldState,
    onBackButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
    onCodeTyping: () -> Unit,
    onCodeEntered: (ClubVerificationCode) -> Unit,
    onSendCodeAgainButtonClick: () -> Unit,
) {
    // Passing scaffoldState lets the caller show snackbars through its snackbarHostState, which
    // the SnackbarHost below displays.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopBar(
                onBackButtonClick = onBackButtonClick,
                onCloseButtonClick = onCloseButtonClick,
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = it)
        },
    ) { padding ->
        Crossfade(
            targetState = state.cardBinding == ClubVerificationState.Processing,
            modifier = Modifier.padding(padding),
            label = "cardBindingProcessing",
        ) { cardBindingInProgress ->
            when (cardBindingInProgress) {
                // The Crossfade target is a Boolean, so the fade runs only when entering or
                // leaving Processing; other state changes recompose Content in place. While the
                // loader shows, Content leaves composition, so its remembered focus requester and
                // scroll state are created anew when it returns.
                true -> Loader(modifier = Modifier.fillMaxSize())
                else -> {
                    Content(
                        state = state,
                        onCodeTyping = onCodeTyping,
                        onCodeEntered = onCodeEntered,
                        onSendCodeAgainButtonClick = onSendCodeAgainButtonClick,
                    )
                }
            }
        }
    }
}

@Composable
private fun TopBar(
    onBackButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    // The title uses the same translation string as the subtitle shown in the form.
    CenterTopAppBar(
        title = {
            Text(text = stringResource(TranslationStrings.form_registration_id_header))
        },
        navigationIcon = {
            IconButton(onClick = onBackButtonClick) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onCloseButtonClick) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
    )
}

@Composable
private fun Content(
    state: ClubVerificationUiState,
    onCodeTyping: () -> Unit,
    onCodeEntered: (ClubVerificationCode) -> Unit,
    onSendCodeAgainButtonClick: () -> Unit,
) {
    // Used after a code is entered or a resend is tapped, to move focus off the code field.
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester stays attached to the input across recompositions;
    // LaunchedEffect(Unit) runs once each time Content enters composition.
    val focusRequester = remember { FocusRequester() }
    // Focus the code field as soon as the form is shown.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
    ) {
        VerificationSubtitle()
        Spacer(
            modifier = Modifier.Companion.weight(1f)
        )

        // The input is disabled only while cardBinding is InvalidCode. It becomes enabled again
        // only when the caller supplies a different state.
        ClubVerificationCodeInput(
            enabled = state.cardBinding != ClubVerificationState.InvalidCode,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .focusRequester(focusRequester),
            onTyping = { onCodeTyping() },
            onEntered = { code ->
                onCodeEntered(code)
                focusManager.clearFocus()
            },
        )

        Spacer(
            modifier = Modifier.Companion.weight(1f)
        )
        // authCodeRequest maps to three outcomes: Hidden animates the button out, CanSend shows it
        // enabled, and any other value shows it disabled.
        AnimatedVisibility(visible = state.authCodeRequest != SendButtonState.Hidden) {
            // onClick reports the resend first and then clears focus, the same order onEntered
            // uses for a finished code.
            SendCodeAgainButton(
                enabled = state.authCodeRequest == SendButtonState.CanSend,

                onClick = {
                    onSendCodeAgainButtonClick()
                    focusManager.clearFocus()
                },
            )
        }

        // Fixed gap so the resend button does not sit flush against the bottom when scrolled to
        // the end.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun VerificationSubtitle() {
    // Shares padding and styling with nothing else here; the 24.dp vertical padding separates it
    // from the top bar.
    Text(
        text = stringResource(TranslationStrings.form_registration_id_header),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        style = CccTheme.typography.title2Bold,
    )
}

@Composable
private fun SendCodeAgainButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The two padding calls stack: 32.dp above the button, then 16.dp on each side, matching the
    // input's horizontal inset.
    SecondaryButton(
        text = stringResource(TranslationStrings.continue_registration_menu_form_send_confirmation_button),
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier
            .padding(top = 32.dp)
            .padding(horizontal = 16.dp),
    )
}

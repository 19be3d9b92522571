/*
 * Renders the join-club registration screen from a JoinClubUiState. It is a scaffold with a close
 * button in the top bar and a snackbar host. Its body crossfades between a loader, an error view
 * with retry, and the join form, depending on the consents state. In the form, a remembered form
 * state holds the phone input, and once it can be submitted an effect clears focus and scrolls to
 * the bottom. The join button clears focus and passes the entered text, wrapped as a PhoneNumber,
 * to the caller, while navigation and link handling are left to the callbacks.
 */
package eu.welsalor.mobile.features.registration.joinclub

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.features.registration.RegistrationViewIds
import eu.welsalor.mobile.ui.design.compose.composables.ExpandableSpannableTextView
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.error.GenericErrorView
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.Loader
import eu.welsalor.mobile.ui.design.compose.focus.clearFocusOnTap
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

/**
 * Stateless: it only draws the given state and reports every action through a callback.
 * scrollState defaults to a remembered one, so a caller can pass its own to read or drive
 * scrolling.
 */
@Composable
fun JoinClubScreen(
    state: JoinClubUiState,
    scaffoldState: ScaffoldState,
    scrollState: ScrollState = rememberScrollState(),
    onCloseClick: () -> Unit,
    onClubTermsOfServiceClick: () -> Unit,
    onMoreAboutClubClick: () -> Unit,
    onEmailClick: (String) -> Unit,
    onUrlClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onJoinClubClick: (PhoneNumber) -> Unit,
) {
    // The inner padding from the scaffold makes room for the top bar and goes to the Crossfade.
    // The Crossfade animates only when state.consents changes, so a change in joinClubProgress
    // recomposes the current branch without a fade.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { TopAppBar(onNavigationClick = onCloseClick) },
        snackbarHost = { SnackbarHost(hostState = it) },
    ) { padding ->
        Crossfade(
            targetState = state.consents,
            modifier = Modifier.padding(padding),
            content = {
                when (val consentsState = it) {
                    is JoinClubState.Success -> Content(
                        phoneNumberPrefix = state.phoneNumberPrefix,
                        phoneFormatRule = state.phoneFormatRule,
                        state = consentsState,
                        enabled = state.joinClubProgress is JoinClubStatus.ProcessingRequest,
                        onMoreAboutClubClick = onMoreAboutClubClick,
                        onClubTermsOfServiceClick = onClubTermsOfServiceClick,
                        onEmailClick = onEmailClick,
                        onUrlClick = onUrlClick,
                        onJoinClubClick = onJoinClubClick,
                        scrollState = scrollState,
                    )
                    // While loading, the loader fills the whole area. Any JoinClubState other than
                    // the three handled here renders nothing.
                    JoinClubState.Loading ->
                        Loader(modifier = Modifier.fillMaxSize())
                    // The error view's button calls onRetryClick, which requests the consents
                    // again.
                    JoinClubState.Failure ->
                        GenericErrorView(modifier = Modifier.fillMaxSize(), onButtonClick = onRetryClick, showButton = true)
                    else -> {}
                }
            },
            label = "JoinClubScreenConsentsCrossfade"
        )
    }
}

@Composable
private fun TopAppBar(
    onNavigationClick: () -> Unit,
) {
    CenterTopAppBar(
        title = { Text(text = stringResource(TranslationStrings.joinClub)) },
        navigationIcon = {
            IconButton(onClick = onNavigationClick) {
                // The close icon has no content description of its own.
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
    )
}

/**
 * The enabled parameter is true while JoinClubStatus.ProcessingRequest is in progress and reaches
 * the button as isLoading. Whether the button can be pressed comes from the form's isSubmitEnabled
 * instead.
 */
@Composable
private fun Content(
    phoneNumberPrefix: String,
    phoneFormatRule: PhoneFormatRule,
    state: JoinClubState.Success,
    enabled: Boolean,
    scrollState: ScrollState,
    onClubTermsOfServiceClick: () -> Unit,
    onMoreAboutClubClick: () -> Unit,
    onEmailClick: (String) -> Unit,
    onUrlClick: (String) -> Unit,
    onJoinClubClick: (PhoneNumber) -> Unit,
) {
    // The form state lives in this composable, so it resets whenever the Crossfade leaves and
    // re-enters the Success branch.
    // Not switchable: joining is what this screen is for, so the phone and consent are required.
    val joinClubState = rememberJoinClubState(
        rule = phoneFormatRule,
        switchable = false,
    )

    // The focus manager is read during composition so that the click handler, which is not
    // composable, can clear focus.
    val focusManager = LocalFocusManager.current

    AutoScrollEffect(
        state = joinClubState,
        scrollState = scrollState,
    )

    // The field text is read when the button is clicked, so the latest input is sent. It is
    // wrapped as typed, and the prefix is not added here.
    val onClick = {
        focusManager.clearFocus()
        onJoinClubClick(PhoneNumber(joinClubState.phoneNumberFieldState.text))
    }

    // verticalScroll comes before the paddings, so the padding scrolls with the content.
    // AutoScrollEffect animates this same scrollState.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 24.dp)
            .clearFocusOnTap(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        JoinClubForm(
            phoneNumberPrefix = phoneNumberPrefix,
            state = joinClubState,
            onClubTermsOfServiceClicked = onClubTermsOfServiceClick,
        )
        HowClubWorksHint(onMoreAboutClubClicked = onMoreAboutClubClick)

        ConsentsAdministratorText()

        // Only the first consent clause is shown. An empty clause list shows no consent text.
        state.consents.clauses.firstOrNull()?.let { consent ->
            ExpandableSpannableTextView(
                modifier = Modifier.fillMaxWidth(),
                consent = consent,
                onUrlClick = onUrlClick,
                onEmailClick = onEmailClick,
            )
        }

        // The button can be pressed once the form allows submission, and it shows its loading
        // state while a join request is being processed.
        JoinClubButton(
            enabled = joinClubState.isSubmitEnabled,
            isLoading = enabled,
            onClick = onClick,
        )
    }
}

@Composable
private fun ConsentsAdministratorText() {
    Text(
        text = stringResource(id = TranslationStrings.consentsAdministratorText),
        color = CccTheme.dsColors.textSecondary,
        textAlign = TextAlign.Center,
        style = CccTheme.typography.caption,
    )
}

@Composable
private fun JoinClubButton(
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    // withContentDescriptionId tags the button with RegistrationViewIds.progressView, so it can be
    // found by that id.
    PrimaryButton(
        modifier = Modifier.withContentDescriptionId(RegistrationViewIds.progressView),
        text = stringResource(id = TranslationStrings.joinClubButtonText),
        onClick = onClick,
        isLoading = isLoading,
        enabled = enabled,
    )
}

// Once the form can be submitted, drops the focus and scrolls to the bottom of the screen.
@Composable
private fun AutoScrollEffect(
    state: JoinClubFormState,
    scrollState: ScrollState
) {
    // Composition locals can only be read in composable scope, so the manager is fetched here and
    // captured by the effect.
    val focusManager = LocalFocusManager.current
    if (state.isSubmitEnabled) {
        // Keyed on Unit, so the effect does not restart while the form stays submittable. If
        // isSubmitEnabled turns false and then true again, the effect leaves composition,

        // re-enters it and runs again.
        LaunchedEffect(key1 = Unit) {
            // Focus is cleared before scrolling, so the focused field no longer holds focus when
            // the view moves down.
            focusManager.clearFocus()
            // maxValue is read when the effect starts. The call suspends until the animation ends,
            // or it is cancelled if the effect leaves composition first.
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
}

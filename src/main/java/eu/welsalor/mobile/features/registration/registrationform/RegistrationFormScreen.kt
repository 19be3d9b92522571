/*
 * Renders the registration screen: a scaffold with a back-arrow bar crossfades between a loader, a
 * retry error view and the form, following how far the consents have loaded. The form keeps its
 * own credentials and join-club state. It reads that state only when the register button is
 * pressed, and hands the caller a RegistrationFormData. Three effects react to that state: one
 * scrolls to the join club section when its switch turns on, one scrolls to the bottom once
 * submitting is allowed, and one copies server-side field errors into the credential fields.
 * Registration progress drives only the button's spinner and those field errors.
 */
package eu.welsalor.mobile.features.registration.registrationform

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ScrollState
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
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.domain.model.consents.SingleStepRegistrationConsents
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.features.registration.RegistrationViewIds
import eu.welsalor.mobile.features.registration.joinclub.JoinClub
import eu.welsalor.mobile.features.registration.joinclub.JoinClubFormState
import eu.welsalor.mobile.features.registration.joinclub.rememberJoinClubState
import eu.welsalor.mobile.translations.R
import eu.welsalor.mobile.ui.compose.error.GenericErrorView
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.Loader
import eu.welsalor.mobile.ui.design.compose.composables.ExpandableSpannableTextView
import eu.welsalor.mobile.ui.design.compose.focus.clearFocusOnPress
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import eu.welsalor.mobile.ui.design.compose.utils.EndSpaceArrangement

/**
 * Centered title bar whose only action is the back arrow, which calls onBackClicked unchanged.
 */
@Composable
private fun AppBar(onBackClicked: () -> Unit) {
    CenterTopAppBar(
        title = {
            AppBarTitle(stringResource(R.string.registration_title))
        },
        navigationIcon = {
            IconButton(onClick = onBackClicked) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = stringResource(R.string.application_IconBack),
                    tint = CccTheme.dsColors.onBackground,
                )
            }
        },
    )
}

/**
 * Builds the form once consents have loaded, owning the remembered credentials and join-club state
 * that the effects, fields and register button all share. Phone input is shaped by rule, and the
 * prefix is shown next to the phone field.
 */
@Composable
private fun Content(
    phoneNumberPrefix: String,
    rule: PhoneFormatRule,
    consents: SingleStepRegistrationConsents,
    uiState: RegistrationProgress,
    onTermsOfServiceClick: () -> Unit,
    onEmailClick: (String) -> Unit,
    onUrlClick: (String) -> Unit,
    onClubTermsOfServiceClicked: () -> Unit,
    onMoreAboutClubClicked: () -> Unit,
    onRegisterButtonClicked: (RegistrationFormData) -> Unit,
) {
    val credentialsState = rememberCredentialsFormState()
    val joinClubState = rememberJoinClubState(rule = rule)

    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    // Y offset of the join club section inside the scrolling column, written by its
    // onGloballyPositioned callback. It stays 0 until the first layout pass.
    val scrollValue = remember { mutableIntStateOf(0) }

    // The effects sit before the Column and are re-evaluated on every recomposition, so each one
    // sees the current switch, validity and progress state.
    JoinClubAutoScrollEffect(
        joinClubState = joinClubState,
        scrollOffset = scrollValue.intValue,
        scrollState = scrollState,
    )
    RegisterButtonAutoScrollEffect(
        credentialsState = credentialsState,
        joinClubState = joinClubState,
        scrollState = scrollState,
    )
    // Only the InvalidData progress state reaches the fields; ProcessingRequest is used solely for
    // the button's loading flag below.
    ValidationErrorsEffect(
        state = uiState,
        credentialsState = credentialsState,
    )
    // verticalScroll comes before padding, so the 16/24 dp insets scroll with the content rather
    // than staying fixed around it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp,
            )
            .clearFocusOnPress(),
        verticalArrangement = EndSpaceArrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        CredentialsForm(
            modifier = Modifier.padding(bottom = 4.dp),
            credentialsState = credentialsState,
        )
        JoinClub(
            state = joinClubState,
            onClubTermsOfServiceClicked = onClubTermsOfServiceClicked,
            phoneNumberPrefix = phoneNumberPrefix,
            onMoreAboutClubClicked = onMoreAboutClubClicked,
            modifier = Modifier
                .padding(vertical = 16.dp)
                // Remember where the join club section starts so it can be scrolled to.
                .onGloballyPositioned { scrollValue.intValue = it.positionInParent().y.toInt() },
        )

        TermsAndConditionsInfoText(
            modifier = Modifier.padding(bottom = 16.dp),
            onTermsOfServiceClick = onTermsOfServiceClick,
        )

        Text(
            text = stringResource(id = R.string.registration_consents_info),
            color = CccTheme.dsColors.onBackground,
            style = CccTheme.typography.legalDocumentDefault,
            modifier = Modifier
                .padding(bottom = 8.dp),
        )
        // The registration clause is optional; when it is null, nothing is drawn between the info
        // text and the button.
        consents.registrationClause?.let {
            ExpandableSpannableTextView(
                consent = it,
                onUrlClick = onUrlClick,
                onEmailClick = onEmailClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            )
        }
        // Enabled only when the credentials are valid and the join club section allows submitting.
        // The click clears focus first, then reads the field texts at that moment. The phone is
        // sent only while the switch is checked: text typed before switching it off becomes null
        // and is not wrapped in PhoneNumber.
        PrimaryButton(
            text = stringResource(R.string.registration_register_button),
            onClick = {
                focusManager.clearFocus()
                val email = credentialsState.emailState().text
                val password = credentialsState.passwordState().text
                val phone =
                    joinClubState.phoneNumberFieldState.text.takeIf { joinClubState.switchChecked }
                onRegisterButtonClicked.invoke(
                    RegistrationFormData(
                        email = email,
                        password = password,
                        phoneNumber = phone?.let(::PhoneNumber),
                    ),
                )
            },
            modifier = Modifier
                .withContentDescriptionId(RegistrationViewIds.newsletterCheckbox),
            enabled = credentialsState.isValid && joinClubState.isSubmitEnabled,
            isLoading = uiState is RegistrationProgress.ProcessingRequest,
        )
    }
}

/**
 * The effect lives inside the if, so it launches when the switch turns on and is cancelled when it
 * turns off. Because its key is Unit, it runs once per turn-on and scrolls to the offset captured
 * at that moment. Turning the switch on, off and on again scrolls twice.
 */
@Composable
private fun JoinClubAutoScrollEffect(
    joinClubState: JoinClubFormState,
    scrollOffset: Int,
    scrollState: ScrollState,
) {
    val focusManager = LocalFocusManager.current
    if (joinClubState.switchChecked) {
        LaunchedEffect(Unit) {
            focusManager.clearFocus()
            scrollState.animateScrollTo(
                value = scrollOffset,
            )
        }
    }
}

/**
 * Launches when isSubmitEnabled turns true. Credential validity is checked once, at launch: if the
 * credentials are invalid then, no scroll happens until isSubmitEnabled goes false and true again.
 * maxValue is the bottom of the column, where the register button sits.
 */
@Composable
private fun RegisterButtonAutoScrollEffect(
    credentialsState: CredentialsFormState,
    joinClubState: JoinClubFormState,
    scrollState: ScrollState,
) {
    val focusManager = LocalFocusManager.current
    if (joinClubState.isSubmitEnabled) {
        LaunchedEffect(Unit) {
            if (credentialsState.isValid) {
                focusManager.clearFocus()
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
    }
}

/**
 * Stateless entry point: every user action leaves through a callback, and all displayed data comes
 * from state and scaffoldState.
 */
@Composable
internal fun RegistrationFormScreen(
    state: RegistrationFormUiState,
    scaffoldState: ScaffoldState,
    onTermsOfServiceClick: () -> Unit,
    onEmailClick: (String) -> Unit,
    onUrlClick: (String) -> Unit,
    onRegisterButtonClicked: (RegistrationFormData) -> Unit,
    onRetryInitialLoadButtonClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onClubTermsOfServiceClicked: () -> Unit,
    onMoreAboutClubClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            AppBar(onBackClicked)
        },
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(hostState = it) },
    ) { padding ->
        val modifier = Modifier
            .padding(padding)
        // The branch shown follows the consents' loading; each change crossfades between
        // the loader, the error view and the form.
        Crossfade(
            modifier = modifier,
            targetState = state.consents,
            label = "RegistrationFormScreenConsents",
        ) { consentsState ->
            when (consentsState) {
                is ConsentsState.Loading -> {
                    // While consents load, the loader fills the padded area and no form state
                    // exists yet.
                    Loader(
                        modifier = Modifier
                            .fillMaxSize(),
                    )
                }

                is ConsentsState.Failure -> {
                    // A failed consents load shows the error view with its button, which calls
                    // onRetryInitialLoadButtonClicked.
                    GenericErrorView(
                        modifier = Modifier
                            .fillMaxSize(),
                        showButton = true,
                        onButtonClick = onRetryInitialLoadButtonClicked,
                    )
                }

                is ConsentsState.Success -> {
                    // Content receives the loaded consents from the crossfade's own state value,
                    // and the phone settings and progress from the screen state.
                    Content(
                        phoneNumberPrefix = state.phoneNumberPrefix,
                        rule = state.phoneFormatRule,
                        consents = consentsState.consents,
                        uiState = state.registrationProgress,
                        onTermsOfServiceClick = onTermsOfServiceClick,
                        onEmailClick = onEmailClick,
                        onUrlClick = onUrlClick,
                        onClubTermsOfServiceClicked = onClubTermsOfServiceClicked,
                        onMoreAboutClubClicked = onMoreAboutClubClicked,
                        onRegisterButtonClicked = onRegisterButtonClicked,
                    )
                }
            }
        }
    }
}

/**
 * Keyed on the progress value, so each new InvalidData value reruns the effect, while
 * recompositions with the same value do not repeat it. Only non-null errors are pushed into the
 * fields. Nothing here clears a field's earlier error when the new state carries none for it.
 */
@Composable
private fun ValidationErrorsEffect(
    state: RegistrationProgress,
    credentialsState: CredentialsFormState,
) {
    if (state is RegistrationProgress.InvalidData) {
        LaunchedEffect(state) {
            state.emailError?.let {
                credentialsState.emailState().showErrorMessage(it)
            }
            state.passwordError?.let {
                credentialsState.passwordState().showErrorMessage(it)

            }
        }
    }
}

/*
 * Turns the reset-password view model's state into a form with two password fields and a submit
 * button, and turns user actions back into view model calls. ResetPasswordRoute collects the view
 * model's state flows into Compose state and passes them down. ResetPasswordScreen keeps no input
 * state of its own and reports each change through callbacks. Focus moves from the first field to
 * the second on Next, and it is cleared on Done or on a tap in the column. A private extension
 * turns the validation result into the repeat field's error text.
 */
package eu.welsalor.mobile.features.resetpassword

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.forms.passwords.PasswordError
import eu.welsalor.mobile.translations.R
import eu.welsalor.mobile.ui.compose.textfield.PasswordTextField
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.NavigationButton
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import eu.welsalor.mobile.ui.design.compose.utils.clickableWithoutRippleEffect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Gets its ResetPasswordViewModel from Hilt by default. Each collected flow emission recomposes
 * the screen, and each callback calls exactly one view model method with no extra logic.
 */
@Composable
fun ResetPasswordRoute(
    modifier: Modifier = Modifier,
    viewModel: ResetPasswordViewModel = hiltViewModel(),
) {
    val passwordInput by viewModel.newPassword.collectAsState()
    val repeatPasswordInput by viewModel.repeatPassword.collectAsState()
    val validationResult by viewModel.validationResult.collectAsState()
    // passwordsMatch is passed as isPasswordValid, which the screen only uses to enable the submit
    // button.
    val isPasswordValid by viewModel.passwordsMatch.collectAsState()
    // isLoading is passed as isRepeatPasswordValid, which the screen only uses for the submit
    // button's loading state, not for validating a field.
    val isRepeatPasswordValid by viewModel.isLoading.collectAsState()
    val snackbarState = rememberScaffoldState()
    // Resolved here, during composition, because stringResource is composable and can't be called
    // inside the coroutine below.
    val title = stringResource(R.string.reset_password_message)

    // Keyed on Unit, so collection starts once and lasts while this route is in composition;
    // recomposition does not restart it. Every event shows the same snackbar text, whatever the
    // event holds. showSnackbar suspends inside onEach, so the next event is only handled after
    // the current snackbar is dismissed.
    LaunchedEffect(Unit) {
        viewModel.events
            .onEach { snackbarState.snackbarHostState.showSnackbar(title) }
            .launchIn(this)
    }

    ResetPasswordScreen(
        modifier = modifier,
        scaffoldState = snackbarState,
        isPasswordValid = isPasswordValid,
        isRepeatPasswordValid = isRepeatPasswordValid,
        passwordInput = passwordInput,
        repeatPasswordInput = repeatPasswordInput,
        validationResult = validationResult,
        onBackPressed = {
            viewModel.cancel()
        },
        newPasswordChanged = {
            viewModel.updateNewPassword(it)
        },
        newRepeatedPasswordChanged = {
            viewModel.updateRepeatPassword(it)
        },
        onChangePasswordButtonClicked = { viewModel.onChangePasswordButtonClicked() },
    )
}

/**
 * The text fields show only what the caller passes back after newPasswordChanged or
 * newRepeatedPasswordChanged. The default callbacks let the screen render without a view model.
 */
@Composable
fun ResetPasswordScreen(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    isPasswordValid: Boolean,
    isRepeatPasswordValid: Boolean,
    passwordInput: String,
    repeatPasswordInput: String,
    validationResult: PasswordError,
    onBackPressed: () -> Unit = {},
    newPasswordChanged: (String) -> Unit = {},
    newRepeatedPasswordChanged: (String) -> Unit = {},
    onChangePasswordButtonClicked: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    // Remembered so each requester stays attached to its field across recompositions. The first
    // field's Next action uses the repeat field's requester.
    val passwordFocusRequester = remember { FocusRequester() }
    val repeatPasswordFocusRequester = remember { FocusRequester() }

    // The scaffoldState passed in is the same one the route shows event snackbars on, so the
    // SnackbarHost here displays them.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            CenterTopAppBar(
                title = {},
                navigationIcon = {
                    NavigationButton(onClick = onBackPressed)
                },
            )
        },
        bottomBar = {
            PrimaryButton(
                text = stringResource(R.string.reset_password_button),
                onClick = onChangePasswordButtonClicked,
                modifier = Modifier
                    .padding(vertical = 24.dp, horizontal = 16.dp)
                    .withContentDescriptionId(ResetPasswordIds.submitButtonId),
                enabled = isPasswordValid,
                isLoading = isRepeatPasswordValid,
            )
        },
        snackbarHost = { SnackbarHost(hostState = it) },
    ) { innerPadding ->
        Column(
            modifier = modifier
                .padding(innerPadding)
                .clickableWithoutRippleEffect {
                    // A tap anywhere in the column outside a field clears focus from whichever
                    // password field holds it.
                    focusManager.clearFocus()
                },
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.reset_password_header),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = CccTheme.typography.heading,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The onNext lambda is remembered, so the same action object is reused across
            // recompositions instead of being rebuilt each time.
            PasswordTextField(
                label = stringResource(R.string.new_password_label),
                value = passwordInput,
                onValueChange = newPasswordChanged,
                modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .focusRequester(passwordFocusRequester)
                    .withContentDescriptionId(ResetPasswordIds.emailFieldId),
                imeAction = ImeAction.Next,
                keyboardActions = KeyboardActions(
                    // Moves the focus on to the repeat password field
                    onNext = remember<KeyboardActionScope.() -> Unit> {
                        { repeatPasswordFocusRequester.requestFocus() }
                    },
                ),
            )
            Text(
                text = stringResource(R.string.new_password_hint),
                modifier = Modifier.padding(start = 40.dp, end = 40.dp, top = 6.dp),
                style = CccTheme.typography.body.copy(color = CccTheme.dsColors.textSecondary),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This is the only field that shows a validation message; a null message from
            // validationResult means no error is shown. Done only clears focus, so the form is
            // submitted only through the bottom button.
            PasswordTextField(
                label = stringResource(R.string.repeat_password_label),
                value = repeatPasswordInput,
                onValueChange = newRepeatedPasswordChanged,
                modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .padding(bottom = 24.dp)
                    .focusRequester(repeatPasswordFocusRequester),
                errorMessage = validationResult.toPasswordErrorMessage(),
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            )
        }
    }
}

/**
 * Composable because one branch calls stringResource.
 */
@Composable
private fun PasswordError.toPasswordErrorMessage(): String? {
    // A server error passes its own passwordsErrorMessage through unchanged. A mismatch gives the
    // translated passwords_do_not_match text. Every other PasswordError gives null.
    return when (this) {
        is PasswordError.PasswordsServerError -> this.passwordsErrorMessage
        is PasswordError.PasswordsDoNotMatch -> stringResource(R.string.passwords_do_not_match)
        else -> null
    }
}

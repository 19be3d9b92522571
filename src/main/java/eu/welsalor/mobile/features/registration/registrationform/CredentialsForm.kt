/*
 * Builds the e-mail and password part of the registration form. rememberCredentialsFormState
 * creates the two field states and wraps them. CredentialsForm draws the fields from that wrapper,
 * and the caller reads isValid from the same instance. The caller must pass the remembered state
 * into CredentialsForm, because validity reads only the field states the wrapper holds.
 */
package eu.welsalor.mobile.features.registration.registrationform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.registration.RegistrationViewIds
import eu.welsalor.mobile.ui.compose.forms.email.EmailField
import eu.welsalor.mobile.ui.compose.forms.email.EmailFieldState
import eu.welsalor.mobile.ui.compose.forms.email.rememberEmailFieldState
import eu.welsalor.mobile.ui.compose.forms.password.PasswordField
import eu.welsalor.mobile.ui.compose.forms.password.PasswordFieldState
import eu.welsalor.mobile.ui.compose.forms.password.rememberPasswordFieldState

/**
 * E-mail and password of the new account; valid once both pass their validators.
 */
internal class CredentialsFormState(
    private val email: EmailFieldState,
    private val password: PasswordFieldState,
) {
    /**
     * These accessors expose the field states to the composable. The wrapper has no mutable state
     * of its own.
     */
    fun emailState(): EmailFieldState = email

    fun passwordState(): PasswordFieldState = password

    /**
     * Computed on every read, not cached, so it follows the fields' current errors as the user
     * types.
     */
    val isValid: Boolean
        get() = email.hasNoError && password.hasNoError
}

@Composable
internal fun rememberCredentialsFormState(): CredentialsFormState {
    val email = rememberEmailFieldState()
    val password = rememberPasswordFieldState()
    // Keyed on both field states, so one wrapper survives recompositions. A new wrapper is created
    // only when either field state is replaced.
    return remember(email, password) { CredentialsFormState(email, password) }
}

@Composable
internal fun CredentialsForm(
    modifier: Modifier = Modifier,
    credentialsState: CredentialsFormState,
) {
    // Read from the composition so the keyboard actions below can move or clear focus.
    val focusManager = LocalFocusManager.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The Next action moves focus down to the password field placed below in this Column.
        EmailField(
            state = credentialsState.emailState(),
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            uniqueId = RegistrationViewIds.emailField,
        )
        // The Done action ends editing by clearing focus. Unlike the e-mail field, this field is
        // given no uniqueId.
        PasswordField(
            state = credentialsState.passwordState(),
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        )
    }
}

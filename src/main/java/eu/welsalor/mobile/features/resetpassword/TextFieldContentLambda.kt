package eu.welsalor.mobile.features.resetpassword

import androidx.compose.runtime.Composable
import eu.welsalor.mobile.forms.passwords.PasswordError

// Screen shown with both password fields empty.
internal val textFieldContent: @Composable () -> Unit = {
    ResetPasswordScreen(
        passwordInput = "",
        isPasswordValid = true,
        repeatPasswordInput = "",
        isRepeatPasswordValid = false,
        validationResult = PasswordError.PasswordsEmpty,
    )
}

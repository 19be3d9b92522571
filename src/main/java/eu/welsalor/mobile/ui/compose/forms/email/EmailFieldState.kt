package eu.welsalor.mobile.ui.compose.forms.email

import eu.welsalor.mobile.ui.compose.forms.textfield.TextFieldState

/**
 * Stores state of an [EmailField] input field.
 *
 * The input is validated with [validateEmail].
 */
class EmailFieldState : TextFieldState(validator = ::validateEmail)

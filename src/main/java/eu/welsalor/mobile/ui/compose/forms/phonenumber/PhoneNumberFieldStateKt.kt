/*
 * Remembers a phone number field state across recomposition and saved-state restore, building it
 * for the given rule.
 */
package eu.welsalor.mobile.ui.compose.forms.phonenumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.ui.compose.forms.textfield.textFieldStateSaver

@Composable
fun rememberPhoneNumberFieldState(rule: PhoneFormatRule): PhoneNumberFieldState {
    val saver = textFieldStateSaver { PhoneNumberFieldState(rule) }
    // Passing rule as an input makes a changed rule produce a new state instead of reusing the
    // saved one.
    return rememberSaveable(rule, saver = saver) { PhoneNumberFieldState(rule) }
}

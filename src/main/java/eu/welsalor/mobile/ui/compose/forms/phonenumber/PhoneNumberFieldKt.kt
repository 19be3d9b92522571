/*
 * Lays out phone number entry as a read-only prefix field beside an editable number field in one
 * row. The number field's value, length cap, validation and masked display all come from one
 * PhoneNumberFieldState. If none is passed in, a state for the empty mask rule is remembered per
 * call site.
 */
package eu.welsalor.mobile.ui.compose.forms.phonenumber

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.FormsIds
import eu.welsalor.mobile.ui.compose.forms.textfield.CustomTextField

@Composable
fun PhoneNumberField(
    prefix: String,
    modifier: Modifier = Modifier,
    state: PhoneNumberFieldState = rememberPhoneNumberFieldState(PhoneFormatRule.EmptyMask)
) {
    // Remembered so that one requester is shared across recompositions by the prefix's click
    // handler and the number field's modifier. Tapping the prefix then moves focus into the number
    // field.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // This disabled field has a fixed 50dp width and shows the prefix as its label. Its only
        // role is to forward taps to the number field.
        CustomTextField(
            label = prefix,
            modifier = Modifier
                .width(50.dp)
                .clickable(onClick = { focusRequester.requestFocus() }),
            enabled = false,
            interactionSource = interactionSource,
            contentDescriptionId = FormsIds.submitButtonId,
        )

        Spacer(modifier = Modifier.Companion.width(16.dp))

        // Takes the remaining row width. The same state's rule trims input, validates it and
        // supplies the mask, so what is shown matches what is checked.
        CustomTextField(
            label = stringResource(TranslationStrings.phoneNumberLabel),
            modifier = Modifier
                .weight(weight = 1f)
                .focusRequester(focusRequester),
            state = state,
            visualTransformation = state.visualTransformation(),
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Phone
            ),
            contentDescriptionId = FormsIds.fieldId,
        )
    }
}

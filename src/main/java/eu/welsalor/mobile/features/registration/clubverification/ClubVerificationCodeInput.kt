/*
 * Renders a six-slot verification code entry on top of a BasicTextField whose own text is never
 * drawn. Each change goes into a remembered ClubVerificationCodeInputState. Each slot shows the
 * character at its index above an underline. Once the state reports completion, the code is passed
 * to onEntered. The enabled flag only recolours the underlines and, when false, shows the error
 * content below the row.
 */
package eu.welsalor.mobile.features.registration.clubverification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.domain.model.registration.ClubVerificationCode
import eu.welsalor.mobile.ui.design.compose.AppTheme

@Composable
internal fun ClubVerificationCodeInput(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onTyping: () -> Unit,
    onEntered: (ClubVerificationCode) -> Unit,
) {
    // The state is remembered, so the typed code survives recomposition but starts empty again if
    // this composable leaves the composition.
    val state = rememberClubVerificationCodeInputState()
    if (state.isComplete) {
        // Keyed on Unit, the effect runs once each time isComplete turns true and this block
        // enters composition. Further edits while the code stays complete do not call onEntered
        // again, but deleting a digit and retyping it does.
        LaunchedEffect(Unit) {
            onEntered(ClubVerificationCode(state.code))
        }
    }

    val code = state.code
    // updateCode truncates the raw input, so the field's value never holds more than six
    // characters; onTyping fires on every text change, deletions included.
    BasicTextField(
        value = code,
        onValueChange = { value: String ->
            state.updateCode(value)
            onTyping()
        },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        // The inner text field is not drawn; the digits are rendered from the state instead.
        decorationBox = {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                ) {
                    // Slots past the typed length show an empty string; for example, code "12"
                    // gives "1", "2" and four blank slots.
                    for (i in 0 until 6) {
                        DigitInput(
                            code = state.code.getOrNull(i)?.toString().orEmpty(),
                            enabled = enabled,
                        )
                    }
                }
                AnimatedVisibility(!enabled, content = ClubVerificationCodeInputSingletons.errorText)
            }
        },
    )
}

@Composable
private fun DigitInput(code: String, enabled: Boolean) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DigitText(code)
        DigitUnderline(enabled)
    }
}

@Composable
private fun DigitText(code: String) {
    Text(
        code,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body,
    )
}

@Composable
private fun DigitUnderline(enabled: Boolean) {
    val color = when (enabled) {
        true -> AppTheme.colors.primary
        else -> AppTheme.colors.onSurface
    }

    // RoundedCornerShape(100) rounds the corners by 100 percent, so the 28 by 2 dp bar has fully
    // rounded ends.
    Box(
        Modifier
            .padding(top = 2.dp, bottom = 4.dp)
            .width(28.dp)
            .height(2.dp)
            .clip(RoundedCornerShape(100))
            .background(color),
    )
}

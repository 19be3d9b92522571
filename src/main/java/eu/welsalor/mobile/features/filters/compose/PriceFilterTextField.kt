/*
 * A price input that shows a label above a digits-only text field with a currency suffix and an
 * underline. The field keeps its own remembered text, which follows the value parameter only while
 * unfocused, so typing isn't overwritten by recomposition. Edits are cut down to digits and
 * maxLength, and losing focus either reports the parsed number through onFilterValueEntered or
 * restores the current value. The keyboard's Done action clears focus, which starts that same
 * commit path.
 */
package eu.welsalor.mobile.features.filters.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.filters.compose.util.CurrencySuffixTransformation
import eu.welsalor.mobile.ui.design.compose.AppTheme
import androidx.compose.ui.focus.onFocusChanged

// Consumes the horizontal part of nested scrolls and flings so it doesn't reach the parent.
private val noOpNestedScroll = object : NestedScrollConnection {
  // The returned offset is what this connection consumes: all of x and none of y, so for available
  // (10, 20) the parent still receives (0, 20) and vertical scrolling passes through.
  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = available.copy(y = 0f)
  override suspend fun onPreFling(available: Velocity): Velocity = available.copy(y = 0f)
}

@Composable internal fun PriceFilterTextField(
  label: String,
  currency: String,
  value: Int,
  maxLength: Int,
  onFilterValueEntered: (value: Int) -> Unit,
  modifier: Modifier = Modifier,
  alignment: Alignment.Horizontal
) {

  val focusManager = LocalFocusManager.current
  val valueText = value.toString()
  // The remember has no key, so a new value argument doesn't reset this state; the check below
  // resyncs it instead.
  val textState = remember { mutableStateOf(TextFieldValue(valueText)) }
  val hasFocus = remember { mutableStateOf(false) }

  // Only while unfocused does the outer value win. If value changes from 100 to 250 during
  // editing, the typed text stays until focus is lost. The copy keeps the old selection.
  if (!hasFocus.value && textState.value.text != valueText)
    textState.value = textState.value.copy(text = valueText)

  // The underline colour uses the text style colour, falling back to the content colour when that
  // is unspecified.
  val color: Color = LocalTextStyle.current.color.takeOrElse { LocalContentColor.current }

  val textStyle = LocalTextStyle.current.merge(AppTheme.typography.body2)

  val selectionColors = TextSelectionColors(
    handleColor = AppTheme.dsColors.black,
    backgroundColor = AppTheme.dsColors.black.copy(alpha = 0.3f)
  )

  // Commit on blur. The text "1500" collapses the selection and reports 1500. An empty field, or
  // digits beyond Int range, gives null, and the field reverts to valueText without a callback.
  fun onFocusChanged(focusState: FocusState) {
    hasFocus.value = focusState.isFocused
    if (!focusState.isFocused) {
      val enteredValue = textState.value.text.toIntOrNull()
      if (enteredValue != null) {
        textState.value = textState.value.copy(selection = TextRange.Zero)
        onFilterValueEntered(enteredValue)
      } else {
        textState.value = textState.value.copy(text = valueText, selection = TextRange.Zero)
      }
    }
  }

  Column(modifier = modifier
    .widthIn(min = 64.dp)
    .drawBehind {
      // Draws a 0.5dp underline across the full width, centred 0.5dp above the bottom edge.
      drawLine(
        color = color,
        start = Offset(0f, size.height - 0.5.dp.toPx()),
        end = Offset(size.width, size.height - 0.5.dp.toPx()),
        strokeWidth = 0.5.dp.toPx()
      )
    },
    horizontalAlignment = alignment
  ) {
    Text(
      label,
      Modifier.align(alignment),
      style = LocalTextStyle.current.merge(AppTheme.typography.body1)
    )

    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
      BasicTextField(
        textState.value,
        onValueChange = { newText ->
          textState.value = newText.copy(
            text = newText.text
              .filter { it.isDigit() }
              .let { if (it.length > maxLength) it.substring(0, maxLength) else it }
          )
        },
        modifier = Modifier
          .padding(top = 2.dp, bottom = 3.dp)
          .width(IntrinsicSize.Min)
          .noScrollArea()
          .onFocusChanged(::onFocusChanged),
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions { focusManager.clearFocus() },
        singleLine = true,
        maxLines = 1,
        visualTransformation = CurrencySuffixTransformation(currency)
      )
    }
  }
}

/**
 * Installs noOpNestedScroll on the text field so its horizontal scrolls stay out of the parent.
 */
private fun Modifier.noScrollArea(): Modifier = nestedScroll(noOpNestedScroll)

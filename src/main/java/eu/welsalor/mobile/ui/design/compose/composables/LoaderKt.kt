/*
 * Shows a circular progress indicator centred inside a box whose size and placement come entirely
 * from the caller's modifier; the indicator colour defaults to the theme's progress-indicator
 * colour.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
fun Loader(
  modifier: Modifier,
  color: Color = CccTheme.dsColors.progressIndicator,
) {
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
  ) {
    // wrapContentSize keeps the spinner at its own size rather than stretching it to the box.
    CircularProgressIndicator(
      modifier = Modifier.wrapContentSize(),
      color = color,
    )
  }
}

/*
 * Renders the recommended size banner from a RecommendedSizeState: a centered spinner while the
 * state is Progress, a small dot followed by a label when it is Available, and nothing at all when
 * it is Unavailable. Both visible states draw on the theme's highlight background and use its
 * highlight content colour for the spinner, the dot and the text.
 */
package eu.welsalor.mobile.features.sizetable.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.translations.R
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
public fun RecommendedSize(state: RecommendedSizeState, modifier: Modifier = Modifier) {
    // Nothing is shown when no recommendation can be given
    if (state.state != RecommendedSizeState.RecommendedSizeAvailability.Unavailable) {
        // The caller's modifier comes first, so its placement settings apply to the whole banner;
        // heightIn keeps it at least 32dp tall, which leaves room around the 24dp spinner, while
        // taller label text can still make it grow.
        Box(
            modifier = modifier
                .background(CccTheme.dsColors.highlight.background)
                .fillMaxWidth()
                .heightIn(min = 32.dp)
        ) {
            // Only the content inside the shared box changes between Progress and Available.
            when (state.state) {
                RecommendedSizeState.RecommendedSizeAvailability.Progress -> {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp).align(Alignment.Center),
                        color = CccTheme.dsColors.highlight.content,
                        strokeWidth = 2.dp
                    )
                }
                RecommendedSizeState.RecommendedSizeAvailability.Available -> {
                    // The same 12dp is used for the row's side padding and for the gap between dot
                    // and label, which keeps the spacing even.
                    val horizontalPadding = 12.dp
                    Row(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .padding(horizontal = horizontalPadding),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An 8dp dot filled with the content colour in a circle shape.
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .background(CccTheme.dsColors.highlight.content, CircleShape)
                        )
                        // The label is the prefix and suffix strings joined by a single space.
                        Text(
                            text = stringResource(R.string.recommended_size_prefix) + " " +
                                stringResource(R.string.recommended_size_suffix),
                            modifier = Modifier.padding(start = horizontalPadding),
                            color = CccTheme.dsColors.highlight.content,
                            style = CccTheme.typography.label
                        )
                    }
                }
                RecommendedSizeState.RecommendedSizeAvailability.Unavailable -> {
                }
            }
        }
    }
}

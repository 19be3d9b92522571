/*
 * Draws what sits behind a row while it is being swiped through a DismissState: a delete icon
 * above a delete label, stacked in a centred column. The caller places the column with alignment
 * and passes the swipe direction this background serves. On each layout pass the offset lambda
 * reads the state's current swipe offset, and dismissOffset turns it into a horizontal shift. The
 * label stays still until the row has moved past 64 dp, then follows the row's edge.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDeleteBackground(
    modifier: Modifier = Modifier,
    alignment: Alignment,
    state: DismissState,
    swipeDirection: DismissDirection
) {
    Box(
        modifier = modifier,
        contentAlignment = alignment
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .offset {
                    // The offset lambda is evaluated during placement, so it picks up each new
                    // drag offset. 64 dp is turned into pixels with the current density.
                    dismissOffset(
                        dismissDirection = swipeDirection,
                        offset = state.offset.value.roundToInt(),
                        contentSize = 64.dp.roundToPx()
                    )
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has no content description, so the Text below is the only readable label.
            Icon(
                painter = painterResource(DrawableResources.dismissIcon),
                contentDescription = null,
                modifier = Modifier,
                tint = CccTheme.dsColors.swipeContent,
            )
            Text(
                modifier = Modifier,
                text = stringResource(TranslationStrings.delete),
                style = CccTheme.typography.swipeLabel,
                color = CccTheme.dsColors.swipeContent,
                textAlign = TextAlign.Center
            )
        }
    }
}

// Moves the content along only once the swipe has gone past the content's own width.
private fun dismissOffset(dismissDirection: DismissDirection, offset: Int, contentSize: Int) =
    when (dismissDirection) {
        // Leftward swipes give negative offsets. With contentSize 64 px, an offset of -100 shifts
        // the column by -36, while an offset of -50 leaves it at 0.
        DismissDirection.EndToStart -> if (offset < -contentSize) {
            IntOffset(offset + contentSize, 0)
        } else {
            IntOffset(0, 0)
        }

        // This mirrors the leftward case: an offset of 100 with contentSize 64 shifts the column
        // by 36.
        DismissDirection.StartToEnd -> if (offset > contentSize) {
            IntOffset(offset - contentSize, 0)
        } else {
            IntOffset(0, 0)
        }

        else -> IntOffset(0, 0)
    }

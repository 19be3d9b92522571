/*
 * Builds a horizontally swipeable row: a background layer stays in place while the foreground
 * content slides with the offset of a Material DismissState. The swipe anchors come from the
 * measured width and the allowed directions. The caller's per-direction threshold function is
 * adapted through directionBetween to the from/to pair that swipeable expects. The caller owns the
 * state and reads its value to react to a dismissal.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Swiping is only enabled while state is at Default, so after a dismissal the caller must reset
 * state before the row can be swiped again. maxDismissDistance is passed to swipeable as its
 * velocityThreshold.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("FunctionNaming")
@Composable
public fun CustomSwipeToDismiss(
    state: DismissState,
    modifier: Modifier = Modifier,
    directions: Set<DismissDirection> = setOf(
        DismissDirection.EndToStart,
        DismissDirection.StartToEnd,
    ),
    dismissThresholds: (DismissDirection) -> ThresholdConfig = { direction ->
        FractionalThreshold(0.5f)
    },
    maxDismissDistance: Dp = Int.MAX_VALUE.dp,
    background: @Composable RowScope.() -> Unit,
    dismissContent: @Composable RowScope.() -> Unit,
) {
    BoxWithConstraints(modifier) {
        // The width in pixels is the distance to each dismissed anchor, so a dismissed row is
        // shifted by its full width.
        val width = constraints.maxWidth.toFloat()
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        // With a width of 1080 px and both directions allowed, the anchors map 0 to Default, 1080
        // to DismissedToEnd and -1080 to DismissedToStart. A direction missing from directions
        // drops its anchor, so that side has no dismissed target.
        val anchors = buildMap {
            put(0f, DismissValue.Default)
            if (DismissDirection.StartToEnd in directions) put(width, DismissValue.DismissedToEnd)
            if (DismissDirection.EndToStart in directions) put(-width, DismissValue.DismissedToStart)
        }

        // The lambda is rebuilt only when the caller passes a new threshold function. For example,
        // a swipe from Default to DismissedToEnd uses the StartToEnd threshold.
        val thresholds = remember(dismissThresholds) {
            { from: DismissValue, to: DismissValue ->
                dismissThresholds(directionBetween(from, to)!!)
            }
        }

        // These values become the resistance factors past the negative (end-to-start) and positive
        // anchors. A disabled direction gets 20 instead of 10, which lets the content overshoot
        // less on that side.
        val endToStartThreshold = if (DismissDirection.EndToStart in directions) 10f else 20f
        val startToEndThreshold = if (DismissDirection.StartToEnd in directions) 10f else 20f
        // In RTL, reverseDirection flips the drag so that a drag toward the layout end still moves
        // the offset toward the DismissedToEnd anchor.
        Box(
            modifier = Modifier
                .swipeable(
                    state = state,
                    anchors = anchors,
                    thresholds = thresholds,
                    orientation = Orientation.Horizontal,
                    enabled = state.currentValue == DismissValue.Default,
                    reverseDirection = isRtl,
                    resistance = ResistanceConfig(width, endToStartThreshold, startToEndThreshold),
                    velocityThreshold = maxDismissDistance,
                )
        ) {
            // Bottom layer
            Row(
                Modifier.matchParentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = background,
            )

            // Top layer, moved horizontally by the swipe offset
            Row(
                Modifier
                    .offset { IntOffset(state.offset.value.roundToInt(), 0) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = dismissContent,
            )
        }
    }
}

// Direction of the swipe that leads from one anchor value to the other
@OptIn(ExperimentalMaterialApi::class)
private fun directionBetween(a: DismissValue, b: DismissValue): DismissDirection? = when {
    // Default to Default has no direction and yields null. Two equal dismissed values map to the
    // direction that reaches that state.
    a == b && a == DismissValue.Default -> null
    a == b && a == DismissValue.DismissedToEnd -> DismissDirection.StartToEnd
    a == b && a == DismissValue.DismissedToStart -> DismissDirection.EndToStart
    a == DismissValue.Default && b == DismissValue.DismissedToEnd -> DismissDirection.StartToEnd
    a == DismissValue.Default && b == DismissValue.DismissedToStart -> DismissDirection.EndToStart
    // Returning from a dismissed anchor to Default uses the threshold of the direction that led
    // there.
    a == DismissValue.DismissedToEnd && b == DismissValue.Default -> DismissDirection.StartToEnd
    a == DismissValue.DismissedToStart && b == DismissValue.Default -> DismissDirection.EndToStart
    else -> null
}

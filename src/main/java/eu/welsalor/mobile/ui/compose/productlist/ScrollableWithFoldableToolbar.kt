/*
 * Places a toolbar above vertically scrolling content and slides the toolbar out of view as the
 * content scrolls. A nested-scroll connection on the Scaffold sees each scroll before the child
 * does and moves a shared offset that stays between minus the toolbar height and zero. That same
 * offset moves the toolbar and shrinks the content's top padding, so the content starts right
 * under the visible part of the toolbar.
 */
package eu.welsalor.mobile.ui.compose.productlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.utils.toDp
import kotlin.math.roundToInt

/**
 * Structure:
 * ```
 * Box {
 *     toolbar
 *     vertical_scroll_content
 * }
 * ```
 */
@Composable
fun ScrollableWithFoldableToolbar(
    modifier: Modifier = Modifier,
    isToolbarEnabled: Boolean = true,
    toolbarHeight: Dp,
    topBar: @Composable (Modifier) -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    val density = LocalDensity.current
    val toolbarHeightPx = with(density) { toolbarHeight.toPx() }
    // Pixel offset of the toolbar: 0 when it is fully shown and -toolbarHeightPx when it is fully
    // hidden.
    val toolbarOffsetY = remember { mutableFloatStateOf(0f) }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // vertical scrolling only
                if (available.x != 0f) return Offset.Zero
                val oldOffset = toolbarOffsetY.floatValue
                // With a 56px toolbar at -50, a downward delta of +20 gives -30, which is in
                // range, so all 20px are consumed and the list does not move. A delta of -10 gives
                // -60, which is clamped to -56, and Offset.Zero is returned, so the child still
                // gets the whole delta.
                val newOffset = oldOffset + available.y
                toolbarOffsetY.floatValue = newOffset.coerceIn(-toolbarHeightPx, 0f)
                if (newOffset !in -toolbarHeightPx..0f) {
                    return Offset.Zero
                }
                return available
            }
        }
    }

    Scaffold(
        modifier = modifier.nestedScroll(nestedScrollConnection)
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            if (isToolbarEnabled) {
                topBar(
                    Modifier.offset {
                        IntOffset(
                            x = 0,
                            y = toolbarOffsetY.floatValue.roundToInt()
                        )
                    }
                )
            }
            val topPadding = when {
                // toDp converts the pixel offset to dp, so the padding follows the toolbar's
                // visible height. For example, a 56dp toolbar with 20dp hidden gives 36dp.
                isToolbarEnabled -> toolbarHeight + toolbarOffsetY.floatValue.toDp()
                else -> 0.dp
            }
            // Modifier.padding rejects negative values, so the top padding is clamped at zero.
            content(Modifier.padding(top = topPadding.coerceAtLeast(0.dp)))
        }
    }
}

package eu.welsalor.mobile.ui.design.compose.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

/**
 * Places children one after another from the top and, when space is left over,
 * moves the last child down.
 */
object EndSpaceArrangement : Arrangement.Vertical {
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        var currentOffset = 0
        sizes.forEachIndexed { index, size ->
            outPositions[index] = currentOffset
            currentOffset += size
        }
        // This runs only for a non-empty list with free space, which also avoids writing at index
        // -1. Total 100 with sizes [20,30] gives positions [0,70].
        if (sizes.isNotEmpty() && currentOffset < totalSize) {
            outPositions[outPositions.lastIndex] = totalSize - sizes.last()
        }
    }

}

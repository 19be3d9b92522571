package eu.welsalor.mobile.esizeme.recommendations

import kotlin.math.abs

/**
 * Checks whether a size is within tolerance of the recommended size.
 */
object SizeMatcher {
    fun isWithinTolerance(
        sizeValue: Double,
        recommendedSizeValue: Double,
    ): Boolean {
        // Strict comparison on doubles: 41.5 vs 41.53 matches, 41.5 vs 41.6 does not.
        return abs(sizeValue - recommendedSizeValue) < 0.05
    }
}

/*
 * Builds a snap layout provider for a lazy list that takes each fling's snap offset from Compose's
 * own list provider and overrides only the approach offset.
 */
package eu.welsalor.mobile.features.modularview.compose

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.lazy.LazyListState

fun rememberSnapFlingBehavior(lazyListState: LazyListState): SnapLayoutInfoProvider =
    SnapFlingBehaviorImpl(lazyListState)

private class SnapFlingBehaviorImpl(
    lazyListState: LazyListState,
) : SnapLayoutInfoProvider {
    // Built once per instance from the list state passed in.
    private val delegate = SnapLayoutInfoProvider(
        lazyListState = lazyListState,
    )

    // Forwarded unchanged, so snap targets match the stock list provider.
    override fun calculateSnapOffset(velocity: Float): Float = delegate.calculateSnapOffset(velocity)

    // No approach phase: a fling settles directly onto the snap position.
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float = 0f
}

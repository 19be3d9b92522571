/*
 * File-private enum naming the two horizontal swipe directions.
 */
package eu.welsalor.mobile.features.modularview.compose

private enum class SwipeDirection {
    Left,
    Right,
}

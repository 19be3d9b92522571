/*
 * Turns an FpsState into a plain Int for reporting, so a missing reading can go into an integer
 * field.
 */
package eu.welsalor.mobile.features.tryon.fps

internal fun FpsState.toRawFps(): Int {
    return when (this) {
        // -1 is the sentinel for no sample; FpsTracker.stats passes it on as min, max or average.
        FpsState.Unset -> -1
        is FpsState.Value -> value
    }
}

/*
 * Models a frames-per-second reading that may be absent: Unset stands for no sample yet, and Value
 * carries a whole-number rate.
 */
package eu.welsalor.mobile.features.tryon.fps

internal sealed interface FpsState {
    object Unset : FpsState
    data class Value(val value: Int) : FpsState
}

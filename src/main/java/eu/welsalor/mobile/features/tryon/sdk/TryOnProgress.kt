/*
 * Try-on loading state: Initial before any update, then Progress with a percentage.
 */
package eu.welsalor.mobile.features.tryon.sdk

sealed interface TryOnProgress {
    object Initial : TryOnProgress
    data class Progress(val percentage: Int) : TryOnProgress
}

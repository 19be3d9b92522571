/*
 * Two-state holder: either loaded with non-null data, or not yet loaded.
 */
package eu.welsalor.mobile.features.clubandprofile.promotion

sealed interface PromotionLoadState<out T> {

    data class Initialized<T : Any>(val data: T) : PromotionLoadState<T>

    data object NotInitialized : PromotionLoadState<Nothing>
}

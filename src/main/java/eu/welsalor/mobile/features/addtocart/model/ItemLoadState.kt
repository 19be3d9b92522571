/*
 * Tracks whether an item is loading and, if so, the id being loaded.
 */
package eu.welsalor.mobile.features.addtocart.model

sealed interface ItemLoadState<out T> {
    data object Idle : ItemLoadState<Nothing>

    data class LoadingItem<T : Any>(val itemId: T) : ItemLoadState<T>
}

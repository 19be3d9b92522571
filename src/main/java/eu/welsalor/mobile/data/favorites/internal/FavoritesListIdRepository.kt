/*
 * Resolves the id of the user's default wishlist through WishListApi and keeps it in memory.
 * getWishListId returns the cached id when set; otherwise it fetches the lists, picks the one
 * flagged default or creates a list when the server returns none, then stores the id. clearCache
 * forces the next call to query the server again.
 */
package eu.welsalor.mobile.data.favorites.internal

import eu.welsalor.mobile.api.enp.model.wishlist.WishListRequest
import eu.welsalor.mobile.api.enp.model.wishlist.WishListResponse
import eu.welsalor.mobile.api.enp.wishlist.WishListApi
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.recoverCatching
import eu.welsalor.mobile.utils.result.runCatching
import eu.welsalor.mobile.utils.result.getOrNull

class FavoritesListIdRepository(private val wishlistService: WishListApi) {
    private var cachedWishListId: Int? = null

    /**
     * Sends an empty request to create a list; yields null when the call fails or the response has
     * no id.
     */
    private suspend fun createWishListAndGetIdOrNull() = wishlistService.updateWishList(WishListRequest())
        .getOrNull()?.id

    /**
     * Wraps the !! so an empty cache becomes a failed result that recoverCatching handles.
     */
    private fun cachedWishListResult() = runCatching { cachedWishListId!! }

    private fun findFavoritesListIdIn(list: List<WishListResponse>): Int? = list.find { it.isDefault == true }?.id

    fun clearCache() {
        cachedWishListId = null
    }

    // Uses the cached id if present; otherwise looks up the default list (creating one when none exist) and caches its id.
    suspend fun getWishListId() = cachedWishListResult().recoverCatching {
        // getOrThrow rethrows an API failure so it ends up as a failed result.
        with(wishlistService.getWishLists().getOrThrow()) {
            if (isNotEmpty()) {
                // Null when no list has isDefault true; the !! below then turns it into a failure
                // and nothing is cached.
                findFavoritesListIdIn(this)
            } else {
                createWishListAndGetIdOrNull()
            }
        }!!.also { cachedWishListId = it }
    }
}

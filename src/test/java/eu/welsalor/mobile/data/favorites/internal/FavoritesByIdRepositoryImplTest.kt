/*
 * Drives FavoritesByIdRepositoryImpl through a fetch, a toggle and an add against an in-memory
 * wish-list API. It then checks that the repository's state, its observed ids and the API's stored
 * items agree. The fake keeps one mutable set of product ids: the item update and delete calls
 * change it, and the id fetch reads it back. Because FavoritesListIdRepository is built on the
 * same fake, both repositories see one store.
 */
package eu.welsalor.mobile.data.favorites.internal

import eu.welsalor.mobile.api.enp.model.wishlist.ModifyWishListRequestBody
import eu.welsalor.mobile.api.enp.model.wishlist.WishListProductIdResponse
import eu.welsalor.mobile.api.enp.model.wishlist.WishListProductResponse
import eu.welsalor.mobile.api.enp.model.wishlist.WishListRequest
import eu.welsalor.mobile.api.enp.model.wishlist.WishListResponse
import eu.welsalor.mobile.api.enp.wishlist.WishListApi
import eu.welsalor.mobile.domain.model.favorites.FavoritesState
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FavoritesByIdRepositoryImplTest {

    /**
     * Every call succeeds, and only updateWishListItems and deleteWishListItems change items.
     */
    private class FakeWishListApi : WishListApi {
        /**
         * Starts with ids 1 and 2, which are the ids the first id fetch returns.
         */
        val items = mutableSetOf(1L, 2L)
        override suspend fun updateWishList(createWishListRequest: WishListRequest) =
            Result.success(WishListResponse(7, "Favorites", true))
        override suspend fun getWishLists() = Result.success(listOf(WishListResponse(7, "Favorites", true)))
        override suspend fun updateWishListItems(favoriteListId: Int, modifyWishListRequestBody: ModifyWishListRequestBody): Result<Unit> {
            items += modifyWishListRequestBody.productId.toLong()
            return Result.success(Unit)
        }
        override suspend fun getWishListProductIds(favoriteListId: Int) =
            Result.success(items.map { WishListProductIdResponse(it) })
        override suspend fun getWishListProducts(favoriteListId: Int, page: Int, pageSize: Int) =
            Result.success(emptyList<WishListProductResponse>())
        override suspend fun deleteWishListItems(favoriteListId: Int, modifyWishListRequestBody: ModifyWishListRequestBody): Result<Unit> {
            items -= modifyWishListRequestBody.productId.toLong()
            return Result.success(Unit)
        }
    }

    @Test
    fun fetchToggleAndRemoveKeepTheFavoriteIdsInStep() = runBlocking {
        val api = FakeWishListApi()
        val repository = FavoritesByIdRepositoryImpl(api, FavoritesListIdRepository(api))

        repository.fetchFavoriteIds()
        repository.toggleFavorite(ParentProductId(3)) {}
        repository.addFavorite(ParentProductId(1))

        // Items change only through the fake's update and delete calls. Going from {1, 2} to {2,
        // 3} therefore means the calls above sent an update for 3 and a delete for 1.
        val expected = setOf(ParentProductId(2), ParentProductId(3))
        assertEquals(FavoritesState.Fetched(expected), repository.favoritesState.value)
        assertEquals(expected, repository.observeFavoriteIds().first())
        assertEquals(setOf(2L, 3L), api.items)
    }
}

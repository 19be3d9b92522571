/*
 * Loads one page of favorite products in two steps: it resolves the wishlist id from the id
 * provider, then asks the wishlist API for that page and maps each entry into a list product. Both
 * steps return a Result, and the second step is chained onto the first with flatMap.
 */
package eu.welsalor.mobile.data.favorites.internal

import eu.welsalor.mobile.api.enp.wishlist.WishListApi
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.data.favorites.FavoritesPageSource
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductMapper
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.flatMap
import eu.welsalor.mobile.utils.result.map

/**
 * Implementation of the FavoritesPageSource interface that fetches favorite products from
 * the wishlist API page by page.
 */
internal class FavoriteProductsRepositoryImpl(
    private val wishlistService: WishListApi,
    private val productMapper: ProductMapper,
    private val listIdProvider: FavoritesListIdRepository,
) : FavoritesPageSource {
    private suspend fun getProductsFromWishList(
        wishListId: Int,
        page: Int,
        pageSize: Int,
    ): Result<List<ListProduct>> {
        val localList =
            wishlistService
                .getWishListProducts(favoriteListId = wishListId, page = page, pageSize = pageSize)
                .map { favoritesList ->
                    favoritesList.mapNotNull {
                        // Entries with no embedded product, or whose product throws
                        // ApiParseException while mapping, are dropped. A page may therefore hold
                        // fewer items than pageSize.
                        it.embedded?.product?.let { product ->
                            try {
                                productMapper.toListProduct(product)
                            } catch (_: ApiParseException) {
                                null
                            }
                        }
                    }
                }

        return localList
    }

    /**
     * The page request is made inside flatMap on the id lookup's Result, so it depends on that
     * lookup's outcome.
     */
    override suspend fun fetchFavoritesPage(page: Int, pageSize: Int): Result<List<ListProduct>> {
        val wishListId =
            listIdProvider.getWishListId().flatMap {
                getProductsFromWishList(
                    wishListId = it,
                    page = page,
                    pageSize = pageSize,
                )
            }
        return wishListId
    }
}

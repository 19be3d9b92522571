/*
 * Retrofit endpoints for wish lists. Whole lists are read with a GET and written with a PUT. Items
 * of one list, chosen by the wishlist_id path value, are replaced, deleted, or read either as ids
 * in one request or as product pages. Every call suspends and sends the versioned Accept header.
 */
package eu.welsalor.mobile.api.enp.wishlist

import eu.welsalor.mobile.api.enp.model.wishlist.ModifyWishListRequestBody
import eu.welsalor.mobile.api.enp.model.wishlist.WishListProductIdResponse
import eu.welsalor.mobile.api.enp.model.wishlist.WishListProductResponse
import eu.welsalor.mobile.api.enp.model.wishlist.WishListRequest
import eu.welsalor.mobile.api.enp.model.wishlist.WishListResponse
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Path

interface WishListApi {

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @PUT("wish-list/")
    suspend fun updateWishList(
        @Body createWishListRequest: WishListRequest,
    ): Result<WishListResponse>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("wish-list/")
    suspend fun getWishLists(): Result<List<WishListResponse>>

    /**
     * The items path here is shared with getWishListProducts and deleteWishListItems; only the
     * HTTP method decides whether items are replaced, read or deleted.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @PUT("wish-list/items/{wishlist_id}")
    suspend fun updateWishListItems(
        @Path("wishlist_id") favoriteListId: Int,
        @Body modifyWishListRequestBody: ModifyWishListRequestBody,
    ): Result<Unit>

    /**
     * Sends a fixed Pagination-Limit of 9999 and no Pagination-Page header, unlike
     * getWishListProducts, which takes both values from the caller.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1", "Pagination-Limit: 9999")
    @GET("wish-list/items-id/{wishlist_id}")
    suspend fun getWishListProductIds(
        @Path("wishlist_id") favoriteListId: Int,
    ): Result<List<WishListProductIdResponse>>

    /**
     * Page number and page size travel as request headers rather than query parameters, and both
     * are passed through as given.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("wish-list/items/{wishlist_id}")
    suspend fun getWishListProducts(
        @Path("wishlist_id") favoriteListId: Int,
        @Header("Pagination-Page") page: Int,
        @Header("Pagination-Limit") pageSize: Int,
    ): Result<List<WishListProductResponse>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @HTTP(method = "DELETE", path = "wish-list/items/{wishlist_id}", hasBody = true)
    suspend fun deleteWishListItems(
        @Path("wishlist_id") favoriteListId: Int,
        @Body modifyWishListRequestBody: ModifyWishListRequestBody,
    ): Result<Unit>

}

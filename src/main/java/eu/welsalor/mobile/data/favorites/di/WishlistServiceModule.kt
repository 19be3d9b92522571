/*
 * Builds the wishlist API client by having the given Retrofit instance implement WishListApi.
 */
package eu.welsalor.mobile.data.favorites.di

import eu.welsalor.mobile.api.enp.wishlist.WishListApi
import retrofit2.Retrofit

internal object WishlistServiceModule {

    fun createWishlistService(retrofit: Retrofit): WishListApi {
        return retrofit.create(WishListApi::class.java)
    }
}

/*
 * Builds the cart API client by having the given Retrofit instance implement CartApi.
 */
package eu.welsalor.mobile.data.cart.di

import eu.welsalor.mobile.api.enp.carts.CartApi
import retrofit2.Retrofit

internal object CartServiceProvider {
  fun createCartsService(retrofit: Retrofit): CartApi {
    return retrofit.create(CartApi::class.java)
  }
}

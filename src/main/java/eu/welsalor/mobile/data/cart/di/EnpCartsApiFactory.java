/*
 * Dagger factory that creates the CartApi from a Retrofit through
 * CartServiceProvider.createCartsService.
 */
package eu.welsalor.mobile.data.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.enp.carts.CartApi;

import retrofit2.Retrofit;

public final class EnpCartsApiFactory implements Factory<CartApi> {
    private final Provider<Retrofit> retrofitProvider;

    public EnpCartsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CartApi get() {
        // Fetches a Retrofit and builds a new CartApi on every call; no instance is cached here.
        return provideEnpCartsApi(retrofitProvider.get());
    }

    public static CartApi provideEnpCartsApi(Retrofit retrofit) {
        // A null service from the provider object raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(CartServiceProvider.INSTANCE.createCartsService(retrofit));
    }
}

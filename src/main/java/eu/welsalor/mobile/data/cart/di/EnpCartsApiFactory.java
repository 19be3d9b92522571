package eu.welsalor.mobile.data.cart.di;

import dagger.internal.d;
import dagger.internal.e;

import eu.welsalor.mobile.api.enp.carts.CartApi;

import retrofit2.x;

public final class EnpCartsApiFactory implements e {
    /**
     * Creates CartApi from the passed retrofit on every call.
     */
    public static CartApi provideEnpCartsApi(x retrofit) {
        return d.d(CartServiceProvider.INSTANCE.createCartsService(retrofit));
    }
}

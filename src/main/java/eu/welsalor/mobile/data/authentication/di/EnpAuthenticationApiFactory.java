/*
 * Dagger factory that turns a Retrofit from its provider into an AuthenticationApiV1 through
 * AuthenticationDiModule.Companion.createAuthenticationApi.
 */
package eu.welsalor.mobile.data.authentication.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.enp.authentication.AuthenticationApiV1;

import retrofit2.Retrofit;

public final class EnpAuthenticationApiFactory implements Factory<AuthenticationApiV1> {
    private final Provider<Retrofit> retrofitProvider;

    public EnpAuthenticationApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthenticationApiV1 get() {
        // The Retrofit is fetched on every call, so the API object is created again each time;
        // nothing is held between calls.
        return provideEnpAuthenticationApi(retrofitProvider.get());
    }

    /**
     * Can be called directly with any Retrofit; a null API result throws a NullPointerException.
     */
    public static AuthenticationApiV1 provideEnpAuthenticationApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(AuthenticationDiModule.Companion.createAuthenticationApi(retrofit));
    }
}

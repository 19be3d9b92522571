package eu.welsalor.mobile.data.authentication.di;

import dagger.internal.d;
import dagger.internal.e;

import eu.welsalor.mobile.api.enp.authentication.AuthenticationApiV1;

import retrofit2.x;

public final class EnpAuthenticationApiFactory implements e {
    /**
     * The API is built from whichever retrofit the caller passes. Each call runs create again.
     */
    public static AuthenticationApiV1 provideEnpAuthenticationApi(x retrofit) {
        return d.d(AuthenticationDiModule.INSTANCE.create(retrofit));
    }
}

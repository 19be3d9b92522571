/*
 * Creates the BelneTra AuthService from the given Retrofit through
 * BelneTraModule.provideAuthService, and throws if the result is null.
 */
package eu.welsalor.mobile.backend.network.belnetra.internal;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class BelnetraApiFactory {
    public static AuthService provideBelnetraApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(BelneTraModule.INSTANCE.provideAuthService(retrofit));
    }
}

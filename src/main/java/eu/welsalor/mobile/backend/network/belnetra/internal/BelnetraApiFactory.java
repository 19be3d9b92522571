package eu.welsalor.mobile.backend.network.belnetra.internal;

import retrofit2.x;

public final class BelnetraApiFactory implements dagger.internal.e {
    /**
     * The AuthService is built from whichever retrofit the caller passes. This method does not
     * choose one.
     */
    public static AuthService provideBelnetraApi(x retrofit) {
        return dagger.internal.d.d(BelneTraModule.INSTANCE.provideAuthService(retrofit));
    }
}

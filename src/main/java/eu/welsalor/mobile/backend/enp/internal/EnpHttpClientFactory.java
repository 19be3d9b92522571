package eu.welsalor.mobile.backend.enp.internal;

import okhttp3.z;

public final class EnpHttpClientFactory implements dagger.internal.e {
    /**
     * Takes no inputs, unlike the Enp client factories that add interceptors to an existing z.
     */
    public static z provideEnpHttpClient() {
        return dagger.internal.d.d(NetworkModule.INSTANCE.createHttpClient());
    }
}

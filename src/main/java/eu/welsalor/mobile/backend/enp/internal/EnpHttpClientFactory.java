package eu.welsalor.mobile.backend.enp.internal;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class EnpHttpClientFactory {
    /**
     * Takes no inputs, unlike the Enp client factories that add interceptors to an existing OkHttpClient.
     */
    public static OkHttpClient provideEnpHttpClient() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createHttpClient());
    }
}

package eu.welsalor.mobile.backend.network.belnetra.internal;

import okhttp3.z;

public final class BelnetraHttpClientFactory implements dagger.internal.e {
    /**
     * Takes no inputs. Each call runs provideDefaultOkHttpClient again.
     */
    public static z provideBelnetraHttpClient() {
        return dagger.internal.d.d(BelneTraModule.INSTANCE.provideDefaultOkHttpClient());
    }
}

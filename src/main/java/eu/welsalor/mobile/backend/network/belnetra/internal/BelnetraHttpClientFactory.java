/*
 * Supplies the default BelneTra OkHttpClient from BelneTraModule.provideDefaultOkHttpClient with
 * no inputs, and throws if it returns null.
 */
package eu.welsalor.mobile.backend.network.belnetra.internal;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class BelnetraHttpClientFactory {
    public static OkHttpClient provideBelnetraHttpClient() {
        return Preconditions.checkNotNullFromProvides(BelneTraModule.INSTANCE.provideDefaultOkHttpClient());
    }
}

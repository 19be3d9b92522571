package eu.welsalor.mobile.backend.network.belnetra.internal;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;

import java.util.Set;

import okhttp3.OkHttpClient;

public final class BelnetraOkHttpClientFactory {
    /**
     * Plain BelneTra client: only the two interceptor sets are added. Unlike
     * provideBelnetraAuthOkHttpClient, it gets no auth interceptor.
     */
    public static OkHttpClient provideBelnetraOkHttpClient(
            OkHttpClient okHttpClient,
            Set<ApplicationInterceptor> applicationInterceptors,
            Set<NetworkInterceptor> networkInterceptors
    ) {
        return Preconditions.checkNotNullFromProvides(BelneTraModule.INSTANCE
                .buildOkHttpClient(okHttpClient, applicationInterceptors, networkInterceptors));
    }
}

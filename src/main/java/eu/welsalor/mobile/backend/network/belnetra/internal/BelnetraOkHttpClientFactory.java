package eu.welsalor.mobile.backend.network.belnetra.internal;

import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;

import java.util.Set;

import okhttp3.z;

public final class BelnetraOkHttpClientFactory implements dagger.internal.e {
    /**
     * Plain BelneTra client: only the two interceptor sets are added. Unlike
     * provideBelnetraAuthOkHttpClient, it gets no auth interceptor.
     */
    public static z provideBelnetraOkHttpClient(
            z okHttpClient,
            Set<ApplicationInterceptor> applicationInterceptors,
            Set<NetworkInterceptor> networkInterceptors
    ) {
        return dagger.internal.d.d(BelneTraModule.INSTANCE
                .buildOkHttpClient(okHttpClient, applicationInterceptors, networkInterceptors));
    }
}

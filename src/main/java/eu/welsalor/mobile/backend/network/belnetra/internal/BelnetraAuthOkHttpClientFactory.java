package eu.welsalor.mobile.backend.network.belnetra.internal;

import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;

import java.util.Set;

import okhttp3.z;

public final class BelnetraAuthOkHttpClientFactory implements dagger.internal.e {
    /**
     * Same as provideBelnetraOkHttpClient plus authInterceptor, which is passed second. The base
     * client and both interceptor sets go through unchanged and in order.
     */
    public static z provideBelnetraAuthOkHttpClient(z okHttpClient,
                                                 BelneTraAuthInterceptor authInterceptor,
                                                 Set<ApplicationInterceptor> applicationInterceptors,
                                                 Set<NetworkInterceptor> networkInterceptors) {
        return dagger.internal.d.d(BelneTraModule.INSTANCE
                .buildAuthenticatedOkHttpClient(
                        okHttpClient,
                        authInterceptor,
                        applicationInterceptors,
                        networkInterceptors));
    }
}

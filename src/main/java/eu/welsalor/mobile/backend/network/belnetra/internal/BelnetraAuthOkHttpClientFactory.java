/*
 * Builds the BelneTra OkHttpClient that carries the BelneTra auth interceptor and leaves all
 * construction to BelneTraModule.buildAuthenticatedOkHttpClient. The class holds no state and only
 * forwards its arguments.
 */
package eu.welsalor.mobile.backend.network.belnetra.internal;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;

import java.util.Set;

import okhttp3.OkHttpClient;

public final class BelnetraAuthOkHttpClientFactory {
    /**
     * Same as provideBelnetraOkHttpClient plus authInterceptor, which is passed second. The base
     * client and both interceptor sets go through unchanged and in order.
     */
    public static OkHttpClient provideBelnetraAuthOkHttpClient(OkHttpClient okHttpClient,
                                                 BelneTraAuthInterceptor authInterceptor,
                                                 Set<ApplicationInterceptor> applicationInterceptors,
                                                 Set<NetworkInterceptor> networkInterceptors) {
        // checkNotNullFromProvides turns a null client from the module into a NullPointerException
        // at this point. A missing client therefore fails where it is provided, not later at its
        // first use.
        return Preconditions.checkNotNullFromProvides(BelneTraModule.INSTANCE
                .buildAuthenticatedOkHttpClient(
                        okHttpClient,
                        authInterceptor,
                        applicationInterceptors,
                        networkInterceptors));
    }
}

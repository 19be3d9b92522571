/*
 * Produces the authenticated Enp OkHttpClient by handing a base client, the authenticator, the
 * request interceptor and both interceptor sets to NetworkModule.createAuthenticatedOkHttpClient.
 */
package eu.welsalor.mobile.backend.enp.internal;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;

import java.util.Set;

import okhttp3.OkHttpClient;

public final class EnpAuthOkHttpClientFactory {
    public static OkHttpClient provideEnpAuthOkHttpClient(OkHttpClient okHttpClient, EnpAuthenticator enpAuthenticator,
                                               EnpRequestInterceptor enpRequestInterceptor, Set<ApplicationInterceptor> applicationInterceptors,
                                               Set<NetworkInterceptor> networkInterceptors) {
        // Unlike provideEnpOkHttpClient, this also passes enpAuthenticator. A null client from the
        // module throws here and never reaches the injection graph.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE
                .createAuthenticatedOkHttpClient(okHttpClient, enpAuthenticator,
                        enpRequestInterceptor, applicationInterceptors, networkInterceptors));
    }
}

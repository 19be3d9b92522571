/*
 * Builds the Enp OkHttpClient without an authenticator by giving the base client, the Enp request
 * interceptor and both interceptor sets to NetworkModule.createOkHttpClient.
 */
package eu.welsalor.mobile.backend.enp.internal;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;

import java.util.Set;

import okhttp3.OkHttpClient;

public final class EnpOkHttpClientFactory {
    public static OkHttpClient provideEnpOkHttpClient(OkHttpClient okHttpClient, EnpRequestInterceptor enpRequestInterceptor,
                                           Set<ApplicationInterceptor> applicationInterceptors, Set<NetworkInterceptor> networkInterceptors) {
        // Arguments pass through unchanged and in the same order. If the module returns null,
        // checkNotNullFromProvides throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE
                .createOkHttpClient(okHttpClient, enpRequestInterceptor, applicationInterceptors, networkInterceptors));
    }
}

package eu.welsalor.mobile.backend.enp.internal;

import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;

import java.util.Set;

import okhttp3.z;

public final class EnpAuthOkHttpClientFactory implements dagger.internal.e {
    /**
     * Takes the same inputs as provideEnpOkHttpClient plus enpAuthenticator. It is the only Enp
     * client here built with an authenticator.
     */
    public static z provideEnpAuthOkHttpClient(z okHttpClient, EnpAuthenticator enpAuthenticator,
                                               EnpRequestInterceptor enpRequestInterceptor, Set<ApplicationInterceptor> applicationInterceptors,
                                               Set<NetworkInterceptor> networkInterceptors) {
        return dagger.internal.d.d(NetworkModule.INSTANCE
                .createAuthenticatedOkHttpClient(okHttpClient, enpAuthenticator,
                        enpRequestInterceptor, applicationInterceptors, networkInterceptors));
    }
}

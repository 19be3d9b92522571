package eu.welsalor.mobile.backend.enp.internal;

import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;

import java.util.Set;

import okhttp3.z;

public final class EnpOkHttpClientFactory implements dagger.internal.e {
    /**
     * This Enp client gets no authenticator, unlike provideEnpAuthOkHttpClient. All four arguments
     * go to createOkHttpClient unchanged and in order.
     */
    public static z provideEnpOkHttpClient(z okHttpClient, EnpRequestInterceptor enpRequestInterceptor,
                                           Set<ApplicationInterceptor> applicationInterceptors, Set<NetworkInterceptor> networkInterceptors) {
        return dagger.internal.d.d(NetworkModule.INSTANCE
                .createOkHttpClient(okHttpClient, enpRequestInterceptor, applicationInterceptors, networkInterceptors));
    }
}

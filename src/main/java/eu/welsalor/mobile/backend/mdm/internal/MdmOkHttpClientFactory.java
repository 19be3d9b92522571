package eu.welsalor.mobile.backend.mdm.internal;

import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;

import java.util.Set;

import okhttp3.z;

public final class MdmOkHttpClientFactory implements dagger.internal.e {
    /**
     * Mdm counterpart of provideEnpOkHttpClient, using mdmAuthenticatingInterceptor in place of
     * the Enp request interceptor. The interceptor sets pass through unchanged.
     */
    public static z provideMdmOkHttpClient(z okHttpClient, MdmAuthenticatingInterceptor mdmAuthenticatingInterceptor,
                                           Set<ApplicationInterceptor> applicationInterceptors, Set<NetworkInterceptor> networkInterceptors) {
        return dagger.internal.d.d(MdmModule.instance.createOkHttpClient(okHttpClient, mdmAuthenticatingInterceptor, applicationInterceptors, networkInterceptors));
    }
}

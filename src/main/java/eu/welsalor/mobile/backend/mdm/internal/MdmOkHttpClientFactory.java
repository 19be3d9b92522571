/*
 * Builds the Mdm OkHttpClient by giving a base client, the Mdm authenticating interceptor and both
 * interceptor sets to MdmModule.createOkHttpClient.
 */
package eu.welsalor.mobile.backend.mdm.internal;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;

import java.util.Set;

import okhttp3.OkHttpClient;

public final class MdmOkHttpClientFactory {
    public static OkHttpClient provideMdmOkHttpClient(OkHttpClient okHttpClient, MdmAuthenticatingInterceptor mdmAuthenticatingInterceptor,
                                           Set<ApplicationInterceptor> applicationInterceptors, Set<NetworkInterceptor> networkInterceptors) {
        // Arguments pass straight through in declaration order. A null return from the module
        // raises a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(MdmModule.INSTANCE.createOkHttpClient(okHttpClient, mdmAuthenticatingInterceptor, applicationInterceptors, networkInterceptors));
    }
}

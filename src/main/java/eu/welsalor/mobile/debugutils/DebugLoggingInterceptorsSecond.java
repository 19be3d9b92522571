/*
 * Works like the application-interceptor provider, but returns DebugInterceptors.INSTANCE's extra
 * interceptors as a NetworkInterceptor set; checkNotNullFromProvides turns a null result into
 * NullPointerException.
 */
package eu.welsalor.mobile.debugutils;

import dagger.internal.Preconditions;

import java.util.Set;

import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;

public final class DebugLoggingInterceptorsSecond {
  public static Set<NetworkInterceptor> provideInterceptors() {
    return Preconditions.checkNotNullFromProvides(DebugInterceptors.INSTANCE.getExtraInterceptors());
  }
}

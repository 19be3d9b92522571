/*
 * Returns the application-interceptor set held by DebugInterceptors.INSTANCE, passed through
 * Dagger's checkNotNullFromProvides so that a null set raises NullPointerException instead of
 * being returned.
 */
package eu.welsalor.mobile.debugutils;

import dagger.internal.Preconditions;

import java.util.Set;

import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;

public final class DebugLoggingInterceptors {
  public static Set<ApplicationInterceptor> provideInterceptors() {
    return Preconditions.checkNotNullFromProvides(DebugInterceptors.INSTANCE.getApplicationInterceptors());
  }
}

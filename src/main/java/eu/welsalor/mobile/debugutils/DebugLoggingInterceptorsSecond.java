package eu.welsalor.mobile.debugutils;

import dagger.internal.d;
import dagger.internal.e;

import java.util.Set;

import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;

public final class DebugLoggingInterceptorsSecond implements e {
  /**
   * Network-side counterpart of DebugLoggingInterceptors, built from DebugInterceptors.Instance.
   */
  public static Set<NetworkInterceptor> provideInterceptors() {
    return d.d(DebugInterceptors.Instance.provideNetworkInterceptor());
  }
}

package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.config.api.CartFeatureSet;
import eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfigService;

public final class RemoteConfigProvider implements dagger.internal.e {
  /**
   * Passes the CartFeatureSet to RemoteConfigModule.INSTANCE and returns the result after
   * dagger.internal.d.d.
   */
  public static RemoteConfigService provideRemoteConfigService(
      CartFeatureSet cloudCartFeatureSet) {
    return dagger.internal.d.d(RemoteConfigModule.INSTANCE.provideRemoteConfigService(cloudCartFeatureSet));
  }
}

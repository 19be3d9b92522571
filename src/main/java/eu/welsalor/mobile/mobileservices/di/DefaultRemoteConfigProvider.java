package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfigService;

public final class DefaultRemoteConfigProvider implements dagger.internal.e {
  /**
   * Delegates to RemoteConfigModule.INSTANCE; the result passes through dagger.internal.d.d.
   */
  public static RemoteConfigService provideDefaultRemoteConfigService() {
    return dagger.internal.d.d(RemoteConfigModule.INSTANCE.provideDefaultRemoteConfigService());
  }
}

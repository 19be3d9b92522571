package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfigService;

public final class DefaultRemoteConfigProvider implements dagger.internal.Factory<RemoteConfigService> {
  public DefaultRemoteConfigProvider() {
  }

  @Override
  public RemoteConfigService get() {
    return provideDefaultRemoteConfigService();
  }

  public static DefaultRemoteConfigProvider create() {
    return new DefaultRemoteConfigProvider();
  }

  /**
   * Delegates to RemoteConfigModule.INSTANCE; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static RemoteConfigService provideDefaultRemoteConfigService() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideDefaultRemoteConfigService());
  }
}

/*
 * Supplies a RemoteConfigInteractor built by RemoteConfigModule's no-op factory. It has no
 * dependencies, so create() takes no arguments and each get() simply calls the static provider
 * method.
 */
package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfigInteractor;

public final class DefaultRemoteConfigProvider implements dagger.internal.Factory<RemoteConfigInteractor> {
  public DefaultRemoteConfigProvider() {
  }

  @Override
  public RemoteConfigInteractor get() {
    return provideDefaultRemoteConfigService();
  }

  public static DefaultRemoteConfigProvider create() {
    return new DefaultRemoteConfigProvider();
  }

  /**
   * Delegates to RemoteConfigModule; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static RemoteConfigInteractor provideDefaultRemoteConfigService() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RemoteConfigModule.RemoteConfigFactory.createNoOpRemoteConfig());
  }
}

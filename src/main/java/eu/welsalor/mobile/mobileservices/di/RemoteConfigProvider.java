package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.config.api.CartFeatureSet;
import eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfigService;

public final class RemoteConfigProvider implements dagger.internal.Factory<RemoteConfigService> {
  private final dagger.internal.Provider<CartFeatureSet> cloudCartFeatureSetProvider;

  public RemoteConfigProvider(dagger.internal.Provider<CartFeatureSet> cloudCartFeatureSetProvider) {
    this.cloudCartFeatureSetProvider = cloudCartFeatureSetProvider;
  }

  @Override
  public RemoteConfigService get() {
    return provideRemoteConfigService(cloudCartFeatureSetProvider.get());
  }

  public static RemoteConfigProvider create(dagger.internal.Provider<CartFeatureSet> cloudCartFeatureSetProvider) {
    return new RemoteConfigProvider(cloudCartFeatureSetProvider);
  }

  /**
   * Passes the CartFeatureSet to RemoteConfigModule.INSTANCE and returns the result after
   * dagger.internal.d.d.
   */
  public static RemoteConfigService provideRemoteConfigService(
      CartFeatureSet cloudCartFeatureSet) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideRemoteConfigService(cloudCartFeatureSet));
  }
}

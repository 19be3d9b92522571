/*
 * Supplies a RemoteConfigInteractor built from a CartFeatureSet: get() reads the feature set from
 * its provider and passes it to provideRemoteConfigService, which calls RemoteConfigModule.
 * Nothing is cached between calls, and the static method lets a caller holding a feature set build
 * the interactor directly.
 */
package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.config.api.CartFeatureSet;
import eu.welsalor.mobile.mobileservices.core.remoteconfig.RemoteConfigInteractor;

public final class RemoteConfigProvider implements dagger.internal.Factory<RemoteConfigInteractor> {
  /**
   * Read once per get(), so each interactor is built from the feature set the provider returns at
   * that moment.
   */
  private final dagger.internal.Provider<CartFeatureSet> cloudCartFeatureSetProvider;

  public RemoteConfigProvider(dagger.internal.Provider<CartFeatureSet> cloudCartFeatureSetProvider) {
    this.cloudCartFeatureSetProvider = cloudCartFeatureSetProvider;
  }

  @Override
  public RemoteConfigInteractor get() {
    return provideRemoteConfigService(cloudCartFeatureSetProvider.get());
  }

  public static RemoteConfigProvider create(dagger.internal.Provider<CartFeatureSet> cloudCartFeatureSetProvider) {
    return new RemoteConfigProvider(cloudCartFeatureSetProvider);
  }

  /**
   * Passes the CartFeatureSet to RemoteConfigModule and returns the result after
   * Preconditions.checkNotNullFromProvides.
   */
  public static RemoteConfigInteractor provideRemoteConfigService(
      CartFeatureSet cloudCartFeatureSet) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RemoteConfigModule.RemoteConfigFactory.createRemoteConfig(cloudCartFeatureSet));
  }
}

/*
 * Supplies a LocationClient: get() reads the application Context from its provider and passes it
 * to provideLocationService, which builds the client through MobileServicesModule. Nothing is
 * cached, so each get() repeats both steps.
 */
package eu.welsalor.mobile.mobileservices.di;

import android.content.Context;

import eu.welsalor.mobile.mobileservices.core.location.LocationClient;

public final class ContextLocationProvider implements dagger.internal.Factory<LocationClient> {
  /**
   * Read on every get(); whatever Context it yields is passed on unchanged.
   */
  private final dagger.internal.Provider<Context> appContextProvider;

  public ContextLocationProvider(dagger.internal.Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocationClient get() {
    return provideLocationService(appContextProvider.get());
  }

  public static ContextLocationProvider create(dagger.internal.Provider<Context> appContextProvider) {
    return new ContextLocationProvider(appContextProvider);
  }

  /**
   * Delegates to MobileServicesModule and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static LocationClient provideLocationService(Context appContext) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MobileServicesModule.MobileServicesFactory.createLocationClient(appContext));
  }
}

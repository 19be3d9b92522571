/*
 * Supplies a LocationClient from MobileServicesModule's Huawei factory: get() reads the
 * application Context from its provider and passes it to provideFallbackLocationService. No result
 * is cached, so each get() reads the Context and calls the module again.
 */
package eu.welsalor.mobile.mobileservices.di;

import android.content.Context;

import eu.welsalor.mobile.mobileservices.core.location.LocationClient;

public final class FallbackLocationProvider implements dagger.internal.Factory<LocationClient> {
  /**
   * The only dependency; its value goes to the module unchanged.
   */
  private final dagger.internal.Provider<Context> appContextProvider;

  public FallbackLocationProvider(dagger.internal.Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocationClient get() {
    return provideFallbackLocationService(appContextProvider.get());
  }

  public static FallbackLocationProvider create(dagger.internal.Provider<Context> appContextProvider) {
    return new FallbackLocationProvider(appContextProvider);
  }

  /**
   * Delegates to MobileServicesModule and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static LocationClient provideFallbackLocationService(Context appContext) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MobileServicesModule.MobileServicesFactory.createHuaweiLocationClient(appContext));
  }
}

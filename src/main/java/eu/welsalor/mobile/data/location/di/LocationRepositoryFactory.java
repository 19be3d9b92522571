/*
 * Supplies the LocationProvider. get() reads a FusedLocationProvider and AppDispatchers from the
 * held providers. provideLocationRepository hands both to createLocationRepository and rejects a
 * null result. Nothing is cached, so each get() calls the module again with freshly provided
 * inputs.
 */
package eu.welsalor.mobile.data.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.domain.data.location.LocationProvider;
import eu.welsalor.mobile.mobileservices.location.FusedLocationProvider;
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers;

public final class LocationRepositoryFactory implements Factory<LocationProvider> {
  private final Provider<FusedLocationProvider> fusedLocationProviderProvider;
  private final Provider<AppDispatchers> appDispatchersProvider;

  public LocationRepositoryFactory(Provider<FusedLocationProvider> fusedLocationProviderProvider, Provider<AppDispatchers> appDispatchersProvider) {
    this.fusedLocationProviderProvider = fusedLocationProviderProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public LocationProvider get() {
    return provideLocationRepository(fusedLocationProviderProvider.get(), appDispatchersProvider.get());
  }

  public static LocationProvider provideLocationRepository(FusedLocationProvider fusedLocationProvider,
      AppDispatchers appDispatchers) {
    // The call goes through LocationModule.Companion rather than an INSTANCE object, so
    // createLocationRepository is a companion member of LocationModule.
    return Preconditions.checkNotNullFromProvides(LocationModule.Companion.createLocationRepository(fusedLocationProvider, appDispatchers));
  }
}

package eu.welsalor.mobile.data.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.domain.data.location.LocationProvider;
import eu.welsalor.mobile.mobileservices.location.FusedLocationProvider;
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers;

/**
 * Consumers of this binding see only the LocationProvider interface, whatever type
 * createLocationRepository builds.
 */
public final class LocationRepositoryFactory implements Factory<LocationProvider> {
  public static LocationProvider provideLocationRepository(FusedLocationProvider fusedLocationProvider,
      AppDispatchers appDispatchers) {
    // Both dependencies go to the module untouched, so the choice of dispatcher is made there.
    return Preconditions.checkNotNullFromProvides(LocationModule.factory.createLocationRepository(fusedLocationProvider, appDispatchers));
  }
}

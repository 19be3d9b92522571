package eu.welsalor.mobile.features.pickuppointselection.di;

import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.DistanceCalculator;

/**
 * Static, so callers need no factory instance. The value comes from MapUtilsProvider.INSTANCE.
 */
public final class MapHelperFactory implements dagger.internal.e {
  public static DistanceCalculator provideMapHelper() {
    return dagger.internal.d.d(MapUtilsProvider.INSTANCE.getMarkerUtils());
  }
}

package eu.welsalor.mobile.features.pickuppointselection.di;

import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.MapAreaCalculator;

/**
 * Static, so callers need no factory instance. The value comes from MapUtilsProvider.INSTANCE.
 */
public final class MapUtilsFactory implements dagger.internal.e {
  public static MapAreaCalculator provideMapUtils() {
    return dagger.internal.d.d(MapUtilsProvider.INSTANCE.getMapUtils());
  }
}

/*
 * Supplies a MapAreaCalculator from MapUtilsProvider.INSTANCE.getMapUtils(). Both get() and the
 * static provideMapUtils() throw if that call returns null.
 */
package eu.welsalor.mobile.features.pickuppointselection.di;

import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.MapAreaCalculator;

public final class MapUtilsFactory implements dagger.internal.Factory<MapAreaCalculator> {
  @Override
  public MapAreaCalculator get() {
    return provideMapUtils();
  }

  public static MapAreaCalculator provideMapUtils() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MapUtilsProvider.INSTANCE.getMapUtils());
  }
}

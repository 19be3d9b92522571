/*
 * Supplies a DistanceCalculator taken from MapUtilsProvider.INSTANCE.getMarkerUtils(). get()
 * delegates to the static provideMapHelper(), which throws rather than return a null result.
 */
package eu.welsalor.mobile.features.pickuppointselection.di;

import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.DistanceCalculator;

public final class MapHelperFactory implements dagger.internal.Factory<DistanceCalculator> {
  @Override
  public DistanceCalculator get() {
    return provideMapHelper();
  }

  public static DistanceCalculator provideMapHelper() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MapUtilsProvider.INSTANCE.getMarkerUtils());
  }
}

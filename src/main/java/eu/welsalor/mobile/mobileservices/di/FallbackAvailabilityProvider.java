/*
 * Supplies an AvailabilityChecker from AvailabilityModule's Huawei checker factory. With no
 * dependencies, create() takes no arguments, and each get() calls the static provider method and
 * checks the result against null.
 */
package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.mobileservices.core.availability.AvailabilityChecker;

public final class FallbackAvailabilityProvider implements dagger.internal.Factory<AvailabilityChecker> {
  public FallbackAvailabilityProvider() {
  }

  @Override
  public AvailabilityChecker get() {
    return provideFallbackAvailabilityService();
  }

  public static FallbackAvailabilityProvider create() {
    return new FallbackAvailabilityProvider();
  }

  /**
   * Delegates to AvailabilityModule; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static AvailabilityChecker provideFallbackAvailabilityService() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AvailabilityModule.AvailabilityFactory.createHuaweiAvailabilityChecker());
  }
}

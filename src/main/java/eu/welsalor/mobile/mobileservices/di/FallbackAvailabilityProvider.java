package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.mobileservices.core.availability.AvailabilityChecker;

public final class FallbackAvailabilityProvider implements dagger.internal.e {
  /**
   * Delegates to AvailabilityModule.INSTANCE; the result passes through dagger.internal.d.d.
   */
  public static AvailabilityChecker provideFallbackAvailabilityService() {
    return dagger.internal.d.d(AvailabilityModule.INSTANCE.provideFallbackAvailabilityService());
  }
}

/*
 * Returns an AvailabilityChecker from AvailabilityModule's Google checker factory on each get().
 * It needs no inputs, so create() takes no arguments and the static provider method can be called
 * directly.
 */
package eu.welsalor.mobile.mobileservices.di;

import eu.welsalor.mobile.mobileservices.core.availability.AvailabilityChecker;

public final class AvailabilityProvider implements dagger.internal.Factory<AvailabilityChecker> {
  public AvailabilityProvider() {
  }

  @Override
  public AvailabilityChecker get() {
    return provideAvailabilityService();
  }

  public static AvailabilityProvider create() {
    return new AvailabilityProvider();
  }

  /**
   * Delegates to AvailabilityModule; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static AvailabilityChecker provideAvailabilityService() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AvailabilityModule.AvailabilityFactory.createGoogleAvailabilityChecker());
  }
}

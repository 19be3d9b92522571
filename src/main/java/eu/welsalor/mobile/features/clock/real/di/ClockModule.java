/*
 * Returns zoneModule.systemZone() as the threeten Clock, throwing through checkNotNullFromProvides
 * when that result is null.
 */
package eu.welsalor.mobile.features.clock.real.di;

import dagger.internal.Preconditions;

public final class ClockModule {
    public static org.threeten.bp.Clock provideClock(ZoneModule zoneModule) {
        return Preconditions.checkNotNullFromProvides(zoneModule.systemZone());
    }
}

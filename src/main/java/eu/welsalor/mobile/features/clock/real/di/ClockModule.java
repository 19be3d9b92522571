package eu.welsalor.mobile.features.clock.real.di;

import dagger.internal.d;
import dagger.internal.e;

public final class ClockModule implements e {
    /**
     * The clock depends only on the zone from ZoneModule.systemZone().
     */
    public static org.threeten.bp.a provideClock(ZoneModule zoneModule) {
        return d.d(zoneModule.systemZone());
    }
}

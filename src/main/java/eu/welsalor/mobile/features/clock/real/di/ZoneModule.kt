/*
 * Supplies a threeten Clock set to the system's default time zone.
 */
package eu.welsalor.mobile.features.clock.real.di

import org.threeten.bp.Clock

class ZoneModule {

    fun systemZone(): Clock = Clock.systemDefaultZone()
}

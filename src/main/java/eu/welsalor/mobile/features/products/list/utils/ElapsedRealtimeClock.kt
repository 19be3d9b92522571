package eu.welsalor.mobile.features.products.list.utils

import android.os.SystemClock

/**
 * Counts milliseconds since boot, including deep sleep, and never goes backwards.
 */
class ElapsedRealtimeClock {

    /**
     * Not affected by system clock adjustments.
     */
    fun getElapsedRealtime() = SystemClock.elapsedRealtime()
}

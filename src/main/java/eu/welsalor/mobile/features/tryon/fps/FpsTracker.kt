/*
 * Gathers minimum, maximum and average frame rates for one session from successive recordFrame
 * calls. The first calls are skipped as warm-up. After that each call updates the running extremes
 * and a total. The stats getter turns that state into an FpsStats value on every read, so it can
 * be polled at any time. One instance holds one session, and nothing resets it.
 */
package eu.welsalor.mobile.features.tryon.fps

import eu.welsalor.mobile.domain.model.tryon.FpsStats

internal class FpsTracker {
    /**
     * Long, so summing many samples cannot overflow the way an Int sum could.
     */
    private var totalFps = 0L
    /**
     * Counts only samples taken after warm-up. It is the divisor for the average and is also
     * reported as sessionTimeSeconds.
     */
    private var frameCount = 0
    private var warmupCount = 0

    private var minimum: FpsState = FpsState.Unset
    private var maximum: FpsState = FpsState.Unset
    /**
     * Computed on each read with integer division, so it truncates: samples 30 and 31 give 61 / 2
     * = 30.
     */
    private val average: FpsState
        get() =
            if (frameCount > 0) {
                FpsState.Value(value = (totalFps / frameCount).toInt())
            } else {
                FpsState.Unset
            }

    /**
     * Before any post-warm-up sample, every rate is -1 and the session time is 0, matching the
     * Unset mapping in toRawFps.
     */
    val stats: FpsStats
        get() =
            if (frameCount > 0) {
                FpsStats(
                    min = minimum.toRawFps(),
                    max = maximum.toRawFps(),
                    average = average.toRawFps(),
                    sessionTimeSeconds = frameCount,
                )
            } else {
                FpsStats(min = -1, max = -1, average = -1, sessionTimeSeconds = 0)
            }

    /**
     * Example: calls with 5, 5, 5, 30, 20, 40 skip the three 5s, then leave min 20, max 40,
     * average 90 / 3 = 30, and sessionTimeSeconds 3.
     */
    fun recordFrame(fps: Int) {
        // The first frames are ignored so start-up does not skew the statistics
        if (warmupCount < WARMUP_FRAME_COUNT) {
            warmupCount++
            return
        }
        minimum =
            when (val minimum = minimum) {
                // The first counted sample sets both extremes, so the minimum and maximum are
                // always real samples and never a default.
                FpsState.Unset -> FpsState.Value(fps)
                is FpsState.Value ->
                    if (minimum.value > fps) {
                        FpsState.Value(fps)
                    } else {
                        minimum
                    }
            }
        maximum =
            when (val maximum = maximum) {
                FpsState.Unset -> FpsState.Value(fps)
                is FpsState.Value ->
                    if (maximum.value < fps) {
                        FpsState.Value(fps)
                    } else {
                        maximum
                    }
            }
        totalFps += fps
        frameCount++
    }

    private companion object {
        private const val WARMUP_FRAME_COUNT = 3
    }
}

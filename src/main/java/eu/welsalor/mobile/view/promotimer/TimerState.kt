package eu.welsalor.mobile.view.promotimer

import eu.welsalor.mobile.utils.datetime.durationBetween
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Represents the possible states of a promotion timer.
 */
sealed class TimerState {

    /**
     * Represents a state where a timer is currently active and has a [title] and [timeUntilEnd] remaining.
     */
    data class Active(val title: String, val timeUntilEnd: Duration) : TimerState()

    /**
     * Represents a state where a timer is awaiting start and has a [title] and [timeUntilStart] remaining.
     */
    data class AwaitingStart(val title: String, val timeUntilStart: Duration) : TimerState()

    /**
     * Represents a state where a timer is idle and is not currently active or awaiting start.
     */
    object IdleState : TimerState()

    /**
     * Returned when the time to the relevant start or end is at least [delay].
     */
    object EndedState : TimerState() {
        /**
         * Threshold for showing nothing: 99 days left still shows a timer, 100 days gives
         * EndedState.
         */
        val delay: Duration = Duration.ofDays(100)
    }

    companion object {
        /**
         * Resolves the current [TimerState] based on the current time given by [clock] and
         * the provided [config].
         */
        fun resolve(clock: Clock, config: PromoTimerConfig): TimerState {
            val currentProm = config.periodAfterStart
            val upcomingProm = config.periodBeforeStart

            val currentPromEndTime = currentProm.endTime
            // The upcoming promotion's start is taken from the end of the period before it.
            val upcomingPromStartTime = upcomingProm?.endTime
            val nowInst = ZonedDateTime.now(clock).truncatedTo(ChronoUnit.SECONDS)
            // With no upcoming period this is ZERO, which never reaches the EndedState threshold.
            val nowInstToUpcomingStart = upcomingPromStartTime?.let { nowInst durationBetween it } ?: Duration.ZERO

            // A start 100 or more days away ends resolution before the current promotion is looked
            // at.
            if (nowInstToUpcomingStart >= EndedState.delay) {
                return EndedState
            }
            // An upcoming start takes priority over the current promotion.
            if (upcomingProm != null
                && upcomingPromStartTime != null
                && nowInst.isBefore(upcomingPromStartTime)
            ) {
                return AwaitingStart(upcomingProm.title, nowInstToUpcomingStart)
            }

            val nowInstToCurrentEnd = nowInst durationBetween currentPromEndTime
            // The current promotion is Active or Idle only within the threshold; an end further
            // away gives EndedState.
            if (nowInstToCurrentEnd < EndedState.delay) {
                return if (nowInst.isBefore(currentPromEndTime))
                    Active(currentProm.title, nowInstToCurrentEnd)
                else
                    IdleState
            } else {
                return EndedState
            }

        }
    }

}

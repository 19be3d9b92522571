/*
 * Maps a config and the current time to either a hidden state or a visible title with a formatted
 * countdown and the labels for its units. TimerState.resolve picks the phase: idle and ended
 * phases hide the timer, while active and awaiting-start phases count down to the end or the
 * start. Both the label set and the text layout switch on whether at least one whole day remains.
 */
package eu.welsalor.mobile.view.promotimer

import eu.welsalor.mobile.translations.TranslationStrings
import org.threeten.bp.Clock
import org.threeten.bp.Duration

sealed class PromoTimerState {
    data class Visible(
        val title: String,
        val timerText: String,
        val timerLabels: TimerFormat,
    ) : PromoTimerState()

    object Hidden : PromoTimerState()

    companion object {
        fun create(clock: Clock, config: PromoTimerConfig): PromoTimerState = when (val timerState = TimerState.resolve(clock, config)) {
            TimerState.IdleState, TimerState.EndedState -> Hidden
            is TimerState.Active -> Visible(
                title = timerState.title,
                timerText = timerState.timeUntilEnd.formatTimer(config.isDotsAnimationEnabled),
                timerLabels = TimerFormat.select(timerState.timeUntilEnd),
            )
            is TimerState.AwaitingStart -> Visible(
                title = timerState.title,
                timerText = timerState.timeUntilStart.formatTimer(config.isDotsAnimationEnabled),
                timerLabels = TimerFormat.select(timerState.timeUntilStart),
            )
        }

        /**
         * Shows days, hours and minutes while a day or more remains, otherwise hours, minutes and
         * seconds; e.g. 1 day 2 h 3 min 5 s renders as "01 02 03" with blinking enabled, since 5
         * is odd, and "01:02:03" otherwise.
         */
        private fun Duration.formatTimer(
            isDotsAnimationEnabled: Boolean,
        ): String = with(this.splitDuration()) {
            when {
                // With days shown, the separators blink on odd seconds
                days > 0 -> if (seconds % 2 != 0L && isDotsAnimationEnabled) {
                    "%02d %02d %02d".format(days, hours, minutes)
                } else {
                    "%02d:%02d:%02d".format(days, hours, minutes)
                }
                else -> "%02d:%02d:%02d".format(hours, minutes, seconds)
            }
        }
    }

    /**
     * Label values for the three countdown columns, in the same left-to-right order as the numbers
     * formatTimer prints.
     */
    enum class TimerFormat(
        val left: Int,
        val middle: Int,
        val right: Int,
    ) {
        DaysHoursMinutes(
            left = TranslationStrings.daysLabel,
            middle = TranslationStrings.hoursLabel,
            right = TranslationStrings.minutesLabel,
        ),
        HoursMinutesSeconds(
            left = TranslationStrings.hoursLabel,
            middle = TranslationStrings.minutesLabel,
            right = TranslationStrings.secondsLabel,
        );

        companion object {
            /**
             * Day labels apply once toDays() reaches 1, e.g. 23:59:59 selects HoursMinutesSeconds
             * and exactly 24 hours selects DaysHoursMinutes.
             */
            fun select(duration: Duration): TimerFormat = when {
                duration.toDays() > 0 -> DaysHoursMinutes
                else -> HoursMinutesSeconds
            }
        }
    }
}

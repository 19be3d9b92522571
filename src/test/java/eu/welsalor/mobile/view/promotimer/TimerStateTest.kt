/*
 * Checks TimerState.resolve and PromoTimerState.create against a clock fixed at now, so every
 * remaining duration is exact. config always builds the "Ends in" period and adds the "Starts in"
 * period only when upcoming is given.
 */
package eu.welsalor.mobile.view.promotimer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class TimerStateTest {

    private val now = ZonedDateTime.of(2024, 5, 10, 12, 0, 0, 0, ZoneOffset.UTC)
    private val clock = Clock.fixed(Instant.from(now), ZoneOffset.UTC)

    private fun config(current: ZonedDateTime, upcoming: ZonedDateTime? = null, dots: Boolean = false) = PromoTimerConfig(
        periodBeforeStart = upcoming?.let { PromoTimerConfig.Period("Starts in", it) },
        periodAfterStart = PromoTimerConfig.Period("Ends in", current),
        isDotsAnimationEnabled = dots,
    )

    @Test
    fun upcomingStartComesFirstThenTheCurrentPromotion() {
        // A start three hours ahead comes before an end five days ahead, so the timer waits 3 h
        // for the start.
        assertEquals(
            TimerState.AwaitingStart("Starts in", Duration.ofHours(3)),
            TimerState.resolve(clock, config(current = now.plusDays(5), upcoming = now.plusHours(3))),
        )
        // A start already an hour past is skipped, and the current promotion runs with its 2 h
        // left.
        assertEquals(
            TimerState.Active("Ends in", Duration.ofHours(2)),
            TimerState.resolve(clock, config(current = now.plusHours(2), upcoming = now.minusHours(1))),
        )
        assertEquals(TimerState.IdleState, TimerState.resolve(clock, config(current = now.minusMinutes(1))))
    }

    @Test
    fun hundredDaysOrMoreAwayEndsTheTimer() {
        assertEquals(TimerState.EndedState, TimerState.resolve(clock, config(current = now.plusDays(100))))
        // Ended also when only the start is 100 days away, though the end is an hour off.
        assertEquals(
            TimerState.EndedState,
            TimerState.resolve(clock, config(current = now.plusHours(1), upcoming = now.plusDays(100))),
        )
        // 99 days is still active, so the cut lies between 99 and 100 days.
        assertEquals(
            TimerState.Active("Ends in", Duration.ofDays(99)),
            TimerState.resolve(clock, config(current = now.plusDays(99))),
        )
    }

    @Test
    fun visibleStateFormatsHoursOrDaysAndBlinksOnOddSeconds() {
        val short = PromoTimerState.create(clock, config(current = now.plusHours(2).plusMinutes(3).plusSeconds(4)))
        // Under a day the text shows hours, minutes and seconds: 2 h 3 min 4 s gives "02:03:04".
        assertEquals(
            PromoTimerState.Visible("Ends in", "02:03:04", PromoTimerState.TimerFormat.HoursMinutesSeconds),
            short,
        )
        // From one day up the text shows days, hours and minutes, so 1 d 2 h 3 min 5 s shows
        // "01:02:03".
        val long = now.plusDays(1).plusHours(2).plusMinutes(3).plusSeconds(5)
        assertEquals("01:02:03", (PromoTimerState.create(clock, config(current = long)) as PromoTimerState.Visible).timerText)
        val blinking = PromoTimerState.create(clock, config(current = long, dots = true)) as PromoTimerState.Visible
        // With dots on, the 5 remaining seconds are odd and the separators show as spaces.
        assertEquals("01 02 03", blinking.timerText)
        assertEquals(PromoTimerState.TimerFormat.DaysHoursMinutes, blinking.timerLabels)
        assertEquals(PromoTimerState.Hidden, PromoTimerState.create(clock, config(current = now.minusHours(1))))
    }

    @Test
    fun durationSplitsIntoWholeParts() {
        // 93 784 s = 1 × 86 400 + 2 × 3 600 + 3 × 60 + 4, so 1 day, 2 h, 3 min and 4 s.
        assertEquals(TimeParts(1, 2, 3, 4), Duration.ofSeconds(93_784).splitDuration())
    }
}

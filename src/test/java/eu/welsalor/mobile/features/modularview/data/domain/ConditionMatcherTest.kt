package eu.welsalor.mobile.features.modularview.data.domain

import eu.welsalor.mobile.features.modularview.data.conditions.LoginState
import eu.welsalor.mobile.features.modularview.data.conditions.Time
import eu.welsalor.mobile.features.modularview.data.conditions.TryOnDeviceSupported
import eu.welsalor.mobile.features.modularview.data.conditions.Version
import eu.welsalor.mobile.features.modularview.data.entities.ConditionEntity
import eu.welsalor.mobile.features.modularview.data.utils.normalizeOffset
import eu.welsalor.mobile.features.modularview.data.utils.parseDate
import eu.welsalor.mobile.features.modularview.data.utils.toDelayMinutes
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class ConditionMatcherTest {

    @Test
    fun pageConditionsMatchOnlyTheStateTheyWereWrittenFor() {
        val conditions = listOf(
            listOf(ConditionEntity.LoginState.LoggedIn, ConditionEntity.Platform.Ios),
            listOf(ConditionEntity.Version("2.10.0"), ConditionEntity.MaxVersion("3.0.0")),
        ).toDomainConditions()

        // Each inner entity list becomes a list of domain conditions in the same order, so the
        // login condition comes first and the platform condition second.
        val (loggedIn, ios) = conditions[0]
        assertTrue(loggedIn.matches(LoginState.LoggedIn))
        assertFalse(loggedIn.matches(LoginState.LoggedOut))
        // A login condition handed a version state does not match.
        assertFalse(loggedIn.matches(Version("2.10.0")))
        // An iOS condition never matches on Android.
        assertEquals(Condition.UnrestrictedCondition.NoneCondition, ios)

        // The `Version` entity becomes a minimum and `MaxVersion` a maximum.
        val (minVersion, maxVersion) = conditions[1]
        assertTrue(minVersion.matches(Version("2.10.0")))
        assertTrue(minVersion.matches(Version("2.11.1")))
        // Versions are compared part by part as numbers. As text, "2.9.9" would sort after
        // "2.10.0", but 9 < 10 in the second part puts it below the minimum.
        assertFalse(minVersion.matches(Version("2.9.9")))
        // The maximum is inclusive.
        assertTrue(maxVersion.matches(Version("3.0.0")))
        assertFalse(maxVersion.matches(Version("3.0.1")))
        assertTrue(Condition.EnabledCondition.matches(TryOnDeviceSupported(true)))
        assertFalse(Condition.EnabledCondition.matches(TryOnDeviceSupported(false)))
    }

    @Test
    fun aTimePeriodWithOneBoundIsOpenOnTheOtherSide() {
        val start = ZonedDateTime.of(2026, 12, 1, 0, 0, 0, 0, ZoneOffset.UTC)
        val fromStart = Condition.TimePeriod(start = start, end = null)

        assertTrue(fromStart.matches(Time(start.plusYears(5))))
        assertFalse(fromStart.matches(Time(start.minusMinutes(1))))
        // A time period handed a login state does not match.
        assertFalse(fromStart.matches(LoginState.LoggedIn))
    }

    @Test
    fun aPeriodAheadIsCheckedAgainAtEachOfItsBounds() {
        val now = ZonedDateTime.of(2026, 12, 1, 12, 0, 0, 0, ZoneOffset.UTC)
        val period = Condition.TimePeriod(start = now.plusMinutes(30), end = now.plusMinutes(90))

        // The first delay, 30 minutes, runs from now to the start. The second is measured from the
        // start to the end, 90 − 30 = 60 minutes, not from now.
        assertEquals(listOf(30.minutes, 60.minutes), listOf(period).toDelayMinutes(now))
    }

    @Test
    fun aServerDateWithANegativeOffsetIsRead() {
        val twoPmUtc = ZonedDateTime.of(2026, 12, 1, 14, 0, 0, 0, ZoneOffset.UTC).toInstant()

        // 09:00 at −05:00 is 14:00 UTC. The offset, written with or without a colon, passes
        // through `normalizeOffset` and reads as the same instant.
        assertEquals(twoPmUtc, parseDate(normalizeOffset("2026-12-01T09:00:00-05:00"))?.toInstant())
        assertEquals(twoPmUtc, parseDate(normalizeOffset("2026-12-01T09:00:00-0500"))?.toInstant())
    }
}

/*
 * Decides whether a single domain Condition holds for a given state value from the conditions
 * package. Fixed-state cases compare the state by equality with one expected object, so any other
 * state gives false, even a state of an unrelated kind. Version and time cases first check the
 * state's type. They then hand off to private helpers that parse version strings or compare the
 * current time with the period bounds.
 */
package eu.welsalor.mobile.features.modularview.data.domain

import eu.welsalor.mobile.features.modularview.data.conditions.ClubMembership
import eu.welsalor.mobile.features.modularview.data.conditions.LoginState
import eu.welsalor.mobile.features.modularview.data.conditions.LoyaltyLevel
import eu.welsalor.mobile.features.modularview.data.conditions.RegistrationState
import eu.welsalor.mobile.features.modularview.data.conditions.Time as TimeCondition
import eu.welsalor.mobile.features.modularview.data.conditions.TryOnDeviceSupported as TryOnDeviceSupportedCondition
import eu.welsalor.mobile.features.modularview.data.conditions.Version as VersionCondition
import eu.welsalor.mobile.features.modularview.data.domain.Condition.ClubDataState
import eu.welsalor.mobile.features.modularview.data.domain.Condition.ClubMembershipCondition
import eu.welsalor.mobile.features.modularview.data.domain.Condition.EnabledCondition
import eu.welsalor.mobile.features.modularview.data.domain.Condition.LoginStatusCondition
import eu.welsalor.mobile.features.modularview.data.domain.Condition.MaxVersion
import eu.welsalor.mobile.features.modularview.data.domain.Condition.RegistrationStatusCondition
import eu.welsalor.mobile.features.modularview.data.domain.Condition.TimePeriod
import eu.welsalor.mobile.features.modularview.data.domain.Condition.UnrestrictedCondition
import eu.welsalor.mobile.features.modularview.data.domain.Condition.Version
import eu.welsalor.mobile.libraries.utils.version.AppVersion
import org.threeten.bp.ZonedDateTime

fun Condition.matches(state: eu.welsalor.mobile.features.modularview.data.conditions.Condition): Boolean {
    // The when is exhaustive over the sealed Condition, so a new case needs a new branch here.
    // AnyCondition and NoneCondition ignore the state entirely.
    return when (this) {
        UnrestrictedCondition.AnyCondition -> true
        UnrestrictedCondition.NoneCondition -> false
        LoginStatusCondition.LoggedInCondition -> state == LoginState.LoggedIn
        LoginStatusCondition.LoggedOutCondition -> state == LoginState.LoggedOut
        ClubMembershipCondition.ClubMemberCondition -> state == ClubMembership.ClubMember
        ClubMembershipCondition.NotClubMemberCondition -> state == ClubMembership.NotClubMember
        ClubDataState.Level1Condition -> state == LoyaltyLevel.Level1
        ClubDataState.Level2Condition -> state == LoyaltyLevel.Level2
        ClubDataState.Level3Condition -> state == LoyaltyLevel.Level3
        RegistrationStatusCondition.RegisteredCondition -> state == RegistrationState.Registered
        RegistrationStatusCondition.NotRegisteredCondition -> state == RegistrationState.NotRegistered
        is MaxVersion -> state is VersionCondition && state.maxVersionMatches(this)
        is Version -> state is VersionCondition && state.versionMatches(this)
        is TimePeriod -> state is TimeCondition && state.timeMatches(this)
        // Matches only a TryOnDeviceSupported state, and then the result is its isSupported flag.
        EnabledCondition -> state is TryOnDeviceSupportedCondition && state.isSupported
    }
}

private fun VersionCondition.versionMatches(version: Version): Boolean {
    // If either string fails to parse, the result is false rather than an exception, so a
    // malformed version on either side never matches.
    val currentAppVersion = AppVersion.parseOrNull(this.name) ?: return false
    val expectedVersion = AppVersion.parseOrNull(version.name) ?: return false

    return currentAppVersion.isAtLeast(expectedVersion)
}

private fun TimeCondition.timeMatches(timePeriod: TimePeriod): Boolean {
    return this.currentTime.isWithin(timePeriod)
}

private fun ZonedDateTime.isWithin(timePeriod: TimePeriod): Boolean {
    // Both comparisons are strict. With start 10:00 and a current time of exactly 10:00, isAfter
    // is false and the period does not match, and the same holds at the end bound. A missing bound
    // counts as satisfied, so a period with only a start has no end.
    val isAfterStart: Boolean = timePeriod.start?.let { this.isAfter(it) } ?: true
    val isBeforeEnd: Boolean = timePeriod.end?.let { this.isBefore(it) } ?: true
    return isAfterStart && isBeforeEnd
}

private fun VersionCondition.maxVersionMatches(version: MaxVersion): Boolean {
    val currentAppVersion = AppVersion.parseOrNull(this.name) ?: return false
    val expectedVersion = AppVersion.parseOrNull(version.name) ?: return false

    // The upper limit is inclusive because of the comparison operator on AppVersion: a current
    // version equal to the maximum still matches.
    return (currentAppVersion <= expectedVersion)
}

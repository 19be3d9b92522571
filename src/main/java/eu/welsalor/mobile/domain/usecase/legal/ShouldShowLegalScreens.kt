/*
 * Decides whether the legal screens are shown. They show when legal consents are enabled and
 * either the banner flag is set or a re-request is needed. A re-request is needed when some
 * consent is missing and either the period since the stored date has run out or no date is stored.
 * The current time comes from the injected clock.
 */
package eu.welsalor.mobile.domain.usecase.legal

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.legal.LegalAcceptanceChecker
import eu.welsalor.mobile.domain.data.legal.LegalInfoProvider
import eu.welsalor.mobile.domain.model.legal.LegalAcceptanceState
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime
import kotlin.time.Duration

class ShouldShowLegalScreens(
    private val config: CartFeatureSet,
    private val conditionsRepository: LegalAcceptanceChecker,
    private val legalScreensStore: LegalInfoProvider,
    private val getLegalScreenReRequestPeriod: LegalConsentsRequestInterval,
    private val areAllConsentsGiven: ShouldShowLegalConsents,
    private val clock: Clock
) {
    private fun isPeriodExpired(dateTime: LegalAcceptanceState.Date, period: Duration): Boolean {
        // For example, a stored date of 10:00 with a 1-minute period expires at 10:01, and the
        // check turns true only once now is after 10:01.
        val expirationTime = dateTime.dateTime.plusSeconds(period.inWholeSeconds)
        val now = LocalDateTime.now(clock)

        return expirationTime.isBefore(now)
    }

    private fun isRequestDue(): Boolean {
        val period = getLegalScreenReRequestPeriod.reRequestPeriod

        // A zero period disables re-requesting
        if (period == Duration.ZERO) {
            return false
        }

        return when (val requestTime = legalScreensStore.getLegalInfo()) {
            is LegalAcceptanceState.Date -> isPeriodExpired(dateTime = requestTime, period = period)
            // When no date is stored, the request is due at once.
            LegalAcceptanceState.None -> true
        }
    }

    private fun shouldRequestAgain(): Boolean {
        // The consent check runs first, so && reads the period and the stored date only when a
        // consent is missing.
        val isAnyOfConsentsMissing = !areAllConsentsGiven.hasAcceptedAllConsents()

        return isAnyOfConsentsMissing && isRequestDue()
    }

    fun shouldShow(): Boolean {
        // Disabled consents always give false; shouldRequestAgain runs only when shouldShowBanner is
        // false.
        return config.isLegalConsentsEnabled() && (conditionsRepository.shouldShowBanner || shouldRequestAgain())
    }
}

/*
 * Fans app-wide user state and events out to every injected analytics sink. On construction it
 * launches long-lived collectors in the application scope for country code, user profile, club
 * membership, the Ixlera UUID and the eSizeMe scan count. Each collector writes the latest value
 * to all sinks as a user property or user ID, and each sink's init is launched too. Consents and
 * tracked events go to all sinks directly through the public overrides. Each of these starts in
 * its own coroutine, so nothing makes sink init finish before the first property updates.
 */
package eu.welsalor.mobile.tracking.analytics.real

import dagger.Lazy
import eu.welsalor.mobile.domain.model.country.CountryCode
import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.domain.model.userprofile.UserId
import eu.welsalor.mobile.domain.usecase.club.ObserveClubMembershipState
import eu.welsalor.mobile.domain.usecase.esizeme.ObserveEsizeMeScansCount
import eu.welsalor.mobile.domain.usecase.marketconfig.ObserveCountryCode
import eu.welsalor.mobile.domain.usecase.ixlera.ObserveIxleraUuid
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfile
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.tracking.analytics.model.UserIdType
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AnalyticsImpl(
    private val observeCountryCode: ObserveCountryCode,
    private val getUserIdFlow: ObserveUserProfile,
    private val observeClubMembershipState: ObserveClubMembershipState,
    private val observeIxleraUuid: Lazy<ObserveIxleraUuid>,
    private val observeEsizeMeScansCount: ObserveEsizeMeScansCount,
    private val analyticSinks: Set<AnalyticSink>,
    private val applicationScope: CoroutineScope
) : AnalyticsTracker {

    /**
     * The observers are registered before initSinks. All of them are separate coroutines in
     * applicationScope, so which reaches a sink first depends on the scope's dispatcher, not on
     * this order.
     */
    init {
        registerCountryCodeObserver()
        registerUserIdObserver()
        registerClubMemberStatusObserver()
        registerIxleraUidObserver()
        registerEsizeMeScansCountObserver()
        initSinks()
    }

    private fun initSinks() {
        // Each sink's init gets its own coroutine, so a suspending init in one sink does not hold
        // up the others.
        analyticSinks.forEach { sink ->
            applicationScope.launch {
                sink.init()
            }
        }
    }

    private fun registerClubMemberStatusObserver() {
        // The status is sent as its toString() text, so the property value follows whatever string
        // form that type produces.
        observeClubMembershipState
            .observeMembershipState()
            .onEach { clubMemberStatus ->
                analyticSinks.forEach { analyticsSink ->
                    analyticsSink.setUserProperty(
                        key = UserIdType.Custom("clubMember"),
                        value = clubMemberStatus.toString()
                    )
                }
            }
            .launchIn(applicationScope)
    }

    private fun registerCountryCodeObserver() {
        observeCountryCode()
            .onEach { countryCode: CountryCode ->
                analyticSinks.forEach { analyticsSink ->
                    analyticsSink.setUserProperty(
                        key = UserIdType.Custom("region"),
                        value = countryCode.value
                    )
                }
            }
            .launchIn(applicationScope)
    }

    private fun registerEsizeMeScansCountObserver() {
        // The count becomes a flag: 0 or a negative count gives "0", and 3 scans gives "1".
        observeEsizeMeScansCount()
            .onEach { count ->
                val status = if (count > 0) "1" else "0"
                analyticSinks.forEach { analyticsSink ->
                    analyticsSink.setUserProperty(
                        key = UserIdType.Custom("esizeMeUser"),
                        value = status
                    )
                }
            }
            .launchIn(applicationScope)
    }

    private fun registerIxleraUidObserver() {
        // get() runs during init, so the lazy ObserveIxleraUuid is created at construction.
        // filterNotNull means a null UUID causes no sink call, so this path never clears the
        // property.
        observeIxleraUuid.get().observeUuid()
            .filterNotNull()
            .onEach { uuid ->
                analyticSinks.forEach { analyticsSink ->
                    analyticsSink.setUserProperty(
                        key = UserIdType.IxleraUuid,
                        value = uuid
                    )
                }
            }
            .launchIn(applicationScope)
    }

    private fun registerUserIdObserver() {
        getUserIdFlow.observe()
            .onEach { userId -> dispatchUserId(userId) }
            .launchIn(applicationScope)
    }

    /**
     * Unlike the Ixlera UUID, a null profile is forwarded as a null ID.
     */
    private fun dispatchUserId(userId: UserId?) {
        analyticSinks.forEach { sink ->
            sink.setUserId(userId?.value)
        }
    }

    override fun updateLegalConsents(legalConsents: ConsentState) {
        // For each sink, marketing consent goes first as the GDPR flag, then the full consent
        // state.
        analyticSinks.forEach { analyticsSink ->
            analyticsSink.setGdprConsent(isGdprConsentGiven = legalConsents.isMarketingConsentGiven)
            analyticsSink.setLegalConsents(legalConsents = legalConsents)
        }
    }

    /**
     * Runs on the caller's thread, and every sink receives the same event instance in the set's
     * iteration order.
     */
    override fun track(event: AnalyticsEvent) {
        analyticSinks.forEach { analyticsSink ->
            analyticsSink.track(event = event)
        }
    }
}

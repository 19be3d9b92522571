/*
 * Checks that AnalyticsImpl's AppsFlyer sink follows marketing consent. AnalyticsImpl is built
 * from real use cases over proxied stores, plus one buffered AppsFlyer sink. That sink's
 * AppsFlyerService proxy records every call as its name followed by its arguments.
 * Dispatchers.Unconfined starts the collecting coroutines on the calling thread, so their calls
 * are recorded before the next assertion. Three stages are checked in order: construction, unknown
 * consent with one tracked screen, then full consent.
 */
package eu.welsalor.mobile.tracking.analytics.real

import android.app.Application
import android.content.Context
import eu.welsalor.mobile.data.appsflyer.sink.AppsFlyerTrackingSink
import eu.welsalor.mobile.data.marketconfig.di.MarketConfigMoshiFactory
import eu.welsalor.mobile.data.marketconfig.internal.MarketConfigStoreImpl
import eu.welsalor.mobile.domain.data.appsflyer.AppsFlyerService
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanStore
import eu.welsalor.mobile.domain.data.ixlera.IxleraUidStore
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.domain.model.legal.ResolvedConsent
import eu.welsalor.mobile.domain.usecase.club.ObserveClubMembershipState
import eu.welsalor.mobile.domain.usecase.esizeme.ObserveEsizeMeScansCount
import eu.welsalor.mobile.domain.usecase.ixlera.ObserveIxleraUuid
import eu.welsalor.mobile.domain.usecase.marketconfig.ObserveCountryCode
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfile
import eu.welsalor.mobile.tracking.TrackSimpleScreen
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSinkWithBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Events reach the AppsFlyer sink only once marketing consent is given; held ones are sent then. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsImplTest {

    /**
     * Recorded AppsFlyerService calls, such as "setCustomerUserId[uuid-1]": the method name
     * followed by its argument list.
     */
    private val calls = mutableListOf<String>()

    /**
     * AppsFlyerService calls are recorded and return null; args is null for calls without
     * arguments, which orEmpty turns into "start[]". Other interfaces answer from the
     * name-to-value pairs, and any other method throws "not used", so an unexpected call fails the
     * test.
     */
    private fun <T> fake(type: Class<T>, vararg answers: Pair<String, Any>): T = type.cast(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args ->
            if (type == AppsFlyerService::class.java) calls += method.name + args.orEmpty().toList()
            if (type == AppsFlyerService::class.java) null else answers.toMap()[method.name] ?: error("not used: ${method.name}")
        },
    )

    @Test
    fun eventsWaitForMarketingConsentAndAreThenSent() {
        // A real MarketConfigStoreImpl over a "market" preferences file that nothing has written
        // to.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("market", Context.MODE_PRIVATE)
        val profiles = fake(UserProfileRepository::class.java, "observeProfile" to emptyFlow<Any>())
        // The uid store's flow yields "uuid-1", which reaches AppsFlyer as the customer user id.
        val analytics = AnalyticsImpl(
            ObserveCountryCode(MarketConfigStoreImpl(preferences, MarketConfigMoshiFactory.provideMoshi())),
            ObserveUserProfile(profiles),
            ObserveClubMembershipState(profiles, fake(SessionStore::class.java, "observeLoggedIn" to flowOf(false))),
            { ObserveIxleraUuid(fake(IxleraUidStore::class.java, "observeUid" to flowOf("uuid-1"))) },
            ObserveEsizeMeScansCount(fake(EsizeMeScanStore::class.java, "observeScans" to emptyFlow<Any>())),
            setOf(AnalyticSinkWithBuffer(AppsFlyerTrackingSink(fake(AppsFlyerService::class.java)))),
            CoroutineScope(Dispatchers.Unconfined),
        )
        // Construction alone starts AppsFlyer, sets the customer id and enables tracking. These
        // calls are cleared so the next stages are checked on their own.
        assertEquals(listOf("start[]", "setCustomerUserId[uuid-1]", "enableTracking[]"), calls)
        calls.clear()

        analytics.updateLegalConsents(ConsentState.Unknown)
        TrackSimpleScreen(analytics).trackSimpleScreen()
        // Unknown consent switches GDPR consent off and anonymous mode on. The screen event
        // tracked after it yields no logEvent, because the buffer holds it.
        assertEquals(listOf("setGdprConsent[false]", "setAnonymousMode[true]"), calls)
        calls.clear()

        analytics.updateLegalConsents(ResolvedConsent(true, isMarketingConsentGiven = true, isAnalyticsConsentGiven = true, isFunctionalConsentGiven = true))

        // Full consent reverses both settings first, and only then is the held event sent as
        // af_complete_registration.
        assertEquals(
            listOf("setGdprConsent[true]", "setAnonymousMode[false]", "logEvent[af_complete_registration, {af_registration_method=email}]"),
            calls,
        )
    }
}

/*
 * Builds MarketConfigInteractorImpl from a real store over private "market" preferences, the real
 * logout, restart and market-unavailable use cases, a recording navigator and an Ixlera stub.
 * Every other dependency is a proxy that records each call it answers with null. Two updates
 * follow on the stored Polish config: a new id and key on the same website, then another website.
 * The recorded calls, navigation requests and key migrations show that only the second update logs
 * out and restarts. Both updates migrate the key, and the store ends with the second config.
 */
package eu.welsalor.mobile.repository.config

import android.app.Application
import android.content.Context
import eu.welsalor.mobile.data.ixlera.common.config.IxleraConfig
import eu.welsalor.mobile.data.marketconfig.di.MarketConfigMoshiFactory
import eu.welsalor.mobile.data.marketconfig.internal.MarketConfigStoreImpl
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.data.ixlera.IxleraInternal
import eu.welsalor.mobile.domain.data.ixlera.IxleraSessionStore
import eu.welsalor.mobile.domain.data.language.LanguageChangeListener
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.marketconfig.OperationResult
import eu.welsalor.mobile.domain.usecase.HandleMarketUnavailable
import eu.welsalor.mobile.domain.usecase.authentication.LogoutUserLocally
import eu.welsalor.mobile.domain.usecase.ixlera.IxleraLogoutUseCase
import eu.welsalor.mobile.inappupdate.InAppUpdater
import eu.welsalor.mobile.ixlera.IxleraFeaturesRepository
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.RestartApp
import eu.welsalor.mobile.navigation.domain.usecase.ShowMarketDisabledDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** A market chosen later from settings; only a change of website logs out and restarts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketConfigInteractorImplTest {

    /**
     * "Type.method" for each proxy call that had no preset answer, in call order.
     */
    private val calls = mutableListOf<String>()
    private val requests = mutableListOf<NavigationRequest>()
    /**
     * (old, new) key pairs passed to migrateApiKey, in order.
     */
    private val keys = mutableListOf<Pair<String?, String>>()

    /**
     * Answers are looked up by method name alone, so overloads share one answer. A method without
     * an answer returns null and is recorded; a method with a primitive return type would get a
     * NullPointerException from the proxy.
     */
    private fun <T> fake(type: Class<T>, vararg answers: Pair<String, Any>): T = type.cast(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
            answers.toMap()[method.name] ?: null.also { calls += "${type.simpleName}.${method.name}" }
        },
    )

    /**
     * Only navigate records anything; navigateForResult throws if the code under test ever calls
     * it.
     */
    private val navigator = object : Navigator {
        override fun navigate(request: NavigationRequest) { requests += request }
        override fun setFlowResult(result: NavigationResult) = Unit
        override fun setResultForRequest(requestCode: Int, result: NavigationResult) = Unit
        override fun finishWithResult(result: NavigationResult) = Unit
        override fun navigateUp() = Unit
        override fun completeFlow(result: NavigationResult) = Unit
        override suspend fun navigateForResult(request: NavigationRequest) = error("not used")
    }
    /**
     * observeEnabled always reports true; migrateApiKey records each pair.
     */
    private val sdk = object : IxleraInternal() {
        override suspend fun refreshSession() = Unit
        override fun storeToken(token: String) = Unit
        override fun observeEnabled() = MutableStateFlow(true)
        override fun migrateApiKey(oldApiKey: String?, newApiKey: String) { keys += oldApiKey to newApiKey }
    }

    @Test
    fun anotherWebsiteLogsOutAndRestartsWhileTheSameWebsiteOnlyStoresTheConfig() = runBlocking {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("market", Context.MODE_PRIVATE)
        // Written before the store is built: websiteId 1 and ixleraKey "key-pl", the values both
        // updates are compared against.
        preferences.edit().putString(
            "PREF_MARKET_CONFIG_JSON",
            """{"id":"pl-1","isEnabled":true,"langCode":"pl","countryCode":"PL","websiteId":1,"maintenance":"none",
               "appVersions":{},"isClubEnabled":true,"isEsizeMeEnabled":false,"phonePrefix":"+48","postCodePattern":"00-000",
               "currencySymbol":"zł","currencyCode":"PLN","ixleraKey":"key-pl","maxCartItemsCount":8}""",
        ).commit()
        val store = MarketConfigStoreImpl(preferences, MarketConfigMoshiFactory.provideMoshi())
        val logout = LogoutUserLocally(
            fake(SessionStore::class.java), IxleraLogoutUseCase(fake(IxleraSessionStore::class.java)),
            fake(UserProfileRepository::class.java), fake(ClubCardRepository::class.java),
        )
        val restart = RestartApp(navigator)
        // HandleMarketUnavailable reaches the store and logout through lambdas; the same logout
        // and restart instances also go to the interactor directly.
        val interactor = MarketConfigInteractorImpl(
            store, fake(InAppUpdater::class.java),
            HandleMarketUnavailable(ShowMarketDisabledDialog(navigator), restart, { store }, { logout }),
            fake(LanguageChangeListener::class.java), logout, restart, sdk,
            fake(IxleraFeaturesRepository::class.java, "isEnabled" to true), fake(IxleraConfig::class.java),
        )
        val polish = store.requireConfig()

        // Same websiteId 1 with a new id and key: Success, no navigation and no session clear.
        assertEquals(OperationResult.Success, interactor.updateConfig(polish.copy(id = "pl-2", ixleraKey = "key-pl2")))
        assertEquals(emptyList<NavigationRequest>(), requests)
        assertTrue("SessionStore.clearSession" !in calls)

        // websiteId 2 gives exactly one Restart request and clears the session and the Ixlera
        // cache.
        assertEquals(OperationResult.Success, interactor.updateConfig(polish.copy(id = "cz-1", websiteId = 2, langCode = "cs", ixleraKey = "key-cz")))
        assertEquals(listOf<NavigationRequest>(NavigationRequest.External.Restart), requests)
        assertTrue(calls.containsAll(listOf("SessionStore.setLoggedIn", "SessionStore.clearSession", "IxleraSessionStore.clearCache")))
        // The second migration starts from "key-pl2", so the first update had stored its config
        // before the second ran.
        assertEquals(listOf("key-pl" to "key-pl2", "key-pl2" to "key-cz"), keys)
        assertEquals("cz-1" to 2, store.requireConfig().let { it.id to it.websiteId })
    }
}

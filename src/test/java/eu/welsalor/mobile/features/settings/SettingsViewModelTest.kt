/*
 * Builds the settings view model from a real items provider and checks the grouped actions it
 * emits as its inputs change. The provider reads a stored market config, a proxied cart feature
 * set and a session store whose logged-in flow the test controls. The single test waits on
 * itemsState for a list that meets each condition. It toggles a group, then flips sign-in and the
 * market's contact flag and waits again, so intermediate emissions are skipped.
 */
package eu.welsalor.mobile.features.settings

import android.app.Application
import android.content.Context
import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.config.api.MarketStatus
import eu.welsalor.mobile.data.marketconfig.di.MarketConfigMoshiFactory
import eu.welsalor.mobile.data.marketconfig.internal.MarketConfigStoreImpl
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.usecase.marketconfig.ObserveIsContactInSettingsHidden
import eu.welsalor.mobile.features.settings.SettingsItem.SettingsAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The settings hub lists its groups for the signed-in state and the market's contact and legal settings. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {

    /**
     * The same throwing proxy: named methods return their given value, and any other call fails
     * with "not used".
     */
    private fun <T> fake(type: Class<T>, vararg answers: Pair<String, Any>): T = type.cast(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
            answers.toMap()[method.name] ?: error("not used: ${method.name}")
        },
    )

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Flattens each top-level entry into its actions. A group gives its items' actions and a
     * single gives a one-element list, so the result has one list per shown entry.
     */
    private fun List<SettingsListItem>.actions() = map { item ->
        when (item) {
            is SettingsListItem.Group -> item.items.map { it.settingItem }
            is SettingsListItem.Single -> listOf(item.settingItem)
        }
    }

    @Test
    fun theHubFollowsSignInAndTheMarketsContactSettingAndAGroupOpensOnToggle() = runBlocking {
        // Set inside the test, before the view model is built, so its Main work runs eagerly.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("market", Context.MODE_PRIVATE)
        preferences.edit().putString(
            "PREF_MARKET_CONFIG_JSON",
            """{"id":"pl-1","isEnabled":true,"langCode":"pl","countryCode":"PL","websiteId":1,"maintenance":"none",
               "appVersions":{},"isClubEnabled":true,"isEsizeMeEnabled":false,"phonePrefix":"+48","postCodePattern":"00-000",
               "currencySymbol":"zł","currencyCode":"PLN","ixleraKey":"key","maxCartItemsCount":8}""",
        ).commit()
        val store = MarketConfigStoreImpl(preferences, MarketConfigMoshiFactory.provideMoshi())
        val config = fake(
            CartFeatureSet::class.java,
            "observeAvailability" to flowOf(CartAvailability.Available.AvailableV1),
            "observeLegalConsentsStatus" to flowOf(MarketStatus.Enabled),
        )
        // Mutable so the test can sign out partway through; the session store proxy answers
        // observeLoggedIn with this flow.
        val loggedIn = MutableStateFlow(true)
        val appConfig = object : AppConfig {
            override val appId = "eu.welsalor.mobile"
            override val versionName = "1.0.0"
            override val isDebug = false
            override val isRelease = true
        }
        val vm = SettingsViewModel(
            SettingsItemsProvider(config, fake(SessionStore::class.java, "observeLoggedIn" to loggedIn), ObserveIsContactInSettingsHidden(store)),
            appConfig,
        )
        // Waits up to five seconds for the first non-empty list that passes check; if none
        // arrives, withTimeout throws and the test fails.
        suspend fun items(check: (List<SettingsListItem>) -> Boolean) = withTimeout(5_000) { vm.itemsState.first { it.isNotEmpty() && check(it) } }

        val signedIn = items { true }
        assertEquals(
            listOf(
                listOf(SettingsAction.Localization, SettingsAction.UserPreference, SettingsAction.Notifications, SettingsAction.DeleteAccount),
                listOf(SettingsAction.Help, SettingsAction.Contact),
                listOf(SettingsAction.Feedback, SettingsAction.RateApp, SettingsAction.ShareApp, SettingsAction.ReferralCode),
                listOf(
                    SettingsAction.TermsAndConditions, SettingsAction.ClubTermsAndConditions, SettingsAction.ReturnPolicy,
                    SettingsAction.PrivacyPolicy, SettingsAction.PrivacyPolicySettings,
                ),
                listOf(SettingsAction.Logout),
            ),
            signedIn.actions(),
        )
        // The signed-in list has exactly four groups and none starts expanded; the fifth entry is
        // not a group.
        assertEquals(listOf(false, false, false, false), signedIn.filterIsInstance<SettingsListItem.Group>().map { it.isExpanded })

        // Toggles the second entry, the Help and Contact group.
        vm.toggleGroup(signedIn[1] as SettingsListItem.Group)
        val opened = items { list -> list.any { it is SettingsListItem.Group && it.isExpanded } }
        // Only the toggled group, whose id value is 2, is expanded.
        assertEquals(listOf(2), opened.filterIsInstance<SettingsListItem.Group>().filter { it.isExpanded }.map { it.id.value })

        // Signed out, with contact hidden by the market: no account actions and a single Help row.
        loggedIn.value = false
        // Hands the store a copy of its current config with contact hidden; the wait below shows
        // the items follow it.
        store.toMarketInfo(store.requireConfig().copy(isContactInSettingsHidden = true))
        // Waits for the signed-out shape: four entries, with the help section reduced to a single
        // row.
        val signedOut = items { list -> list[1] is SettingsListItem.Single && list.size == 4 }
        assertEquals(
            listOf(listOf(SettingsAction.Localization, SettingsAction.UserPreference, SettingsAction.Notifications), listOf(SettingsAction.Help)),
            signedOut.actions().take(2),
        )
        // The version comes from the app config's versionName.
        assertEquals("1.0.0", vm.version)
    }
}

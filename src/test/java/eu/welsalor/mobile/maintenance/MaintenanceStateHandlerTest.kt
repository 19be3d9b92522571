/*
 * Builds the maintenance state from MaintenanceModule over a real MarketConfigStoreImpl that reads
 * private "market" preferences. It hands that state to MaintenanceStateHandler with a controller
 * on ActivityTopHolder. The config JSON is written before the store and state are built.
 * UpdateMarketConfig gets proxies that throw on any call, so the state's values come from the
 * store. The test checks that nothing opens while maintenance is "none", and that changing the
 * stored level to Outage starts MaintenanceActivity.
 */
package eu.welsalor.mobile.maintenance

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import eu.welsalor.mobile.common.topactivityholder.ActivityTopHolder
import eu.welsalor.mobile.data.marketconfig.di.MarketConfigMoshiFactory
import eu.welsalor.mobile.data.marketconfig.internal.MarketConfigStoreImpl
import eu.welsalor.mobile.di.MaintenanceModule
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigApi
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigCache
import eu.welsalor.mobile.domain.model.marketconfig.AlertLevel
import eu.welsalor.mobile.domain.usecase.marketconfig.MarketConfigInteractor
import eu.welsalor.mobile.domain.usecase.marketconfig.UpdateMarketConfig
import eu.welsalor.mobile.maintenance.internal.MaintenanceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The stored market config's maintenance level opens the maintenance screen over the visible activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenanceStateHandlerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = app.getSharedPreferences("market", Context.MODE_PRIVATE)
    private val store = MarketConfigStoreImpl(preferences, MarketConfigMoshiFactory.provideMoshi())
    /**
     * Unconfined runs the handler's and holder's coroutines on the test thread; tearDown cancels
     * the scope so they stop after the test.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * A dynamic proxy for an interface type; every method on it, toString included, throws
     * IllegalStateException with the method's name.
     */
    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ -> error("not used: ${method.name}") },
    )

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun anOutageOpensTheMaintenanceScreenAndNoMaintenanceDoesNot() {
        // A config as the store keeps it after a market was chosen, with no maintenance.
        preferences.edit().putString(
            "PREF_MARKET_CONFIG_JSON",
            """{"id":"pl-1","isEnabled":true,"langCode":"pl","countryCode":"PL","websiteId":1,"maintenance":"none",
               "appVersions":{},"isClubEnabled":true,"isEsizeMeEnabled":false,"phonePrefix":"+48","postCodePattern":"00-000",
               "currencySymbol":"zł","currencyCode":"PLN","ixleraKey":"key","maxCartItemsCount":8}""",
        ).commit()
        val state = MaintenanceModule.maintenanceState(
            UpdateMarketConfig(unused(MarketConfigApi::class.java), unused(MarketConfigInteractor::class.java), unused(MarketConfigCache::class.java)),
            store,
        )
        MaintenanceStateHandler(state, MaintenanceController(ActivityTopHolder(app, scope))).initialize(scope)
        // A plain Activity taken through setup() after initialize, giving the controller a visible
        // activity to start the screen from.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // With maintenance "none" no activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)

        // Stores the same config with only maintenance changed to Outage; the state then reports
        // Outage and MaintenanceActivity is started from the activity.
        store.toMarketInfo(store.requireConfig().copy(maintenance = AlertLevel.Outage))
        // Runs the main-looper tasks posted by the change before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AlertLevel.Outage, state.value)
        assertEquals(MaintenanceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}

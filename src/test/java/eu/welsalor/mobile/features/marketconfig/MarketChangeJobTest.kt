package eu.welsalor.mobile.features.marketconfig

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.marketconfig.chooserlist.MarketChooserListFragment
import eu.welsalor.mobile.platform.impl.di.PreferencesProvider
import eu.welsalor.mobile.screens.root.RootActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the Profile tab open settings, personalization, localization; pick the second market (Czechia, in Czech)
 * and save. The website changes, so the app logs the session out, keeps the new market and asks its restarter to
 * start RootActivity afresh (one start per JVM: the restart is seen as the restarter's Intent).
 */
@RunWith(RobolectricTestRunner::class)
class MarketChangeJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun changingTheMarketLogsOutAndRestartsTheApp() {
        host.start().makeFirstLaunchChoices()
        val preferences = PreferencesProvider.getSharedPreferences(host.application)
        assertTrue(preferences.contains("PREF_TOKEN"))
        host.click(R.id.sixthTabIcon)
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        host.idle()
        host.tapComposedText(host.activity.getString(R.string.settingsPersonalizationSectionTitle))
        host.tapComposedText(host.activity.getString(R.string.settingsOptionLocalization))
        assertTrue(host.shownFragments().any { it is MarketChooserListFragment })

        val list = host.views().filterIsInstance<RecyclerView>().first { it.isShown }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Czechia / Česko" in host.texts(it) }.performClick()
        host.idle()
        // The save button then shows its loading state until the process ends, so no more time is let pass.
        host.activity.findViewById<View>(R.id.actionButton)!!.performClick()

        val market = JSONObject(preferences.getString("PREF_MARKET_CONFIG_JSON", null)!!)
        assertEquals("cz", market.getString("id"))
        assertEquals("cs", market.getString("langCode"))
        assertFalse(preferences.contains("PREF_TOKEN"))
        val application = shadowOf(host.application)
        val restart = generateSequence { application.nextStartedService }.first { it.component?.className?.endsWith("RestartService") == true }
        assertEquals(RootActivity::class.java, restart.getSerializableExtra("LAUNCH_CLASS"))
    }
}

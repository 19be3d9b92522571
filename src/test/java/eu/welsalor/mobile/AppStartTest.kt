/*
 * Drives the application from the manifest under Robolectric through AppHost. A first start shows
 * only the market splash. Making the first-launch choices lands on the main screen with Home and
 * five bottom-tab views visible. A relaunch after the activity is destroyed skips the splash, so
 * the steps must run in this order: start, choose, destroy, launch.
 */
package eu.welsalor.mobile

import android.view.View
import eu.welsalor.mobile.features.bottomtabs.BottomTabsIds
import eu.welsalor.mobile.features.home.HomeFragment
import eu.welsalor.mobile.features.marketconfig.MarketSplashFragment
import eu.welsalor.mobile.screens.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manifest's app starts, the first launch confirms a market, then the main screen shows its tabs and Home. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val host = AppHost()

    @After
    fun stop() = host.close()

    /**
     * Maps fragments to their classes so the assertions can compare against class literals and not
     * fragment instances.
     */
    private fun shown(): List<Class<*>> = host.shownFragments().map { it.javaClass }

    @Test
    fun theFirstLaunchChoosesAMarketAndASecondStartGoesStraightToTheMainScreen() {
        assertTrue(host.application is ReleaseApplication)
        host.start()
        // single() also fails if any other fragment is shown next to the splash.
        assertEquals(MarketSplashFragment::class.java, shown().single())
        host.makeFirstLaunchChoices()
        assertTrue(shown().containsAll(listOf(MainFragment::class.java, HomeFragment::class.java)))
        val tabs = listOf(BottomTabsIds.fifthTabIcon, BottomTabsIds.secondTabIcon, BottomTabsIds.centerTabContainer, BottomTabsIds.firstTabIcon, BottomTabsIds.sixthTabIcon)
        tabs.forEach { assertEquals(View.VISIBLE, host.activity.findViewById<View>(it)!!.visibility) }

        // Destroying the activity before launching again shows that the first-launch choices
        // outlive one activity instance.
        host.controller.pause().stop().destroy()
        host.launch()
        assertTrue(MarketSplashFragment::class.java !in shown())
        assertTrue(shown().containsAll(listOf(MainFragment::class.java, HomeFragment::class.java)))
    }
}

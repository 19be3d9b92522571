package eu.welsalor.mobile.data.legal

import android.app.AlertDialog
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.marketconfig.MarketSplashFragment
import eu.welsalor.mobile.screens.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J47: at the first start, the confirmed market shows the consent banner; "Accept all" opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class ConsentsJobTest {

    private val host = AppHost()

    @After
    fun stop() = host.close()

    @Test
    fun theFirstLaunchShowsTheConsentBannerAndAcceptingAllOpensTheMainScreen() {
        host.start().click(R.id.actionButton)
        val banner = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(banner.isShowing)
        assertEquals(listOf(MarketSplashFragment::class.java), host.shownFragments().map { it.javaClass })
        host.acceptAllConsents(banner)
        assertTrue(host.shownFragments().any { it is MainFragment })
    }
}

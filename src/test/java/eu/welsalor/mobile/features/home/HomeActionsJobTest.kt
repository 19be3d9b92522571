package eu.welsalor.mobile.features.home

import android.view.View
import eu.welsalor.mobile.R
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.features.modularview.ModularViewFragment
import eu.welsalor.mobile.features.products.list.ProductListFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J8: Home's banner (the server's image component) opens the category its action names. */
@RunWith(RobolectricTestRunner::class)
class HomeActionsJobTest {

    private lateinit var host: AppHost

    @After
    fun tearDown() = host.close()

    @Test
    fun theHomeBannerOpensItsCategory() {
        host = AppHost().start().makeFirstLaunchChoices()
        host.idle(5)
        val page = host.shownFragments().filterIsInstance<ModularViewFragment>().single().requireView()
        page.findViewById<View>(R.id.bannerImage)!!.performClick()
        host.idle(5)

        assertTrue(host.shownFragments().any { it is ProductListFragment })
        assertTrue(host.texts().contains("Runner Low"))
    }
}

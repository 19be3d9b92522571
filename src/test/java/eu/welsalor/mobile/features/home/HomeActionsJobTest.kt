package eu.welsalor.mobile.features.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.authentication.UserAuthenticationFragment
import eu.welsalor.mobile.features.modularview.ModularViewFragment
import eu.welsalor.mobile.features.modularview.view.ModularView
import eu.welsalor.mobile.features.products.list.ProductListFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A product tile's heart shows on its picture and, signed out, asks to log in. Home's tabs (the server's main tabs,
 * Women and Men) switch their part of the page and stay chosen; pull to refresh shows the page the server answers now (the
 * banner's title its editors changed); the banner (the server's image component) opens the category its action names; so
 * do an image of the image list and a category of the category list.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActionsJobTest {

    private lateinit var host: AppHost

    @After
    fun tearDown() = host.close()

    @Test
    fun tabsStayChosenPullToRefreshReloadsAndTheBannerOpensItsCategory() {
        host = AppHost().start().makeFirstLaunchChoices()
        host.idle(5)
        // The heart stands above the tile's picture card (drawn over it) and takes a finger.
        val heart = host.views().first { it.id == R.id.cccl_favorites_heart_id && it.isShown }
        assertTrue("${heart.z}", heart.z > (heart.parent as View).findViewById<View>(R.id.cardValue)!!.z)
        host.touch(heart)
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is UserAuthenticationFragment })
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        // The banner and the tabs end the page.
        scrollHome(toEnd = true)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("New sneakers", "Picked for her")))
        host.tapComposedText("MEN")
        // The page is drawn again for the chosen tab, its items above laid out anew: the tab's part is at the page's end.
        scrollHome(toEnd = true)
        assertTrue(host.texts().toString(), host.texts().contains("Picked for him"))

        host.server.setBannerTitle(4, "Spring sneakers")
        scrollHome(toEnd = false)
        pullDown(host.activity.findViewById<TwinklingRefreshLayout>(R.id.refreshLayout)!!)
        host.idle(5)
        scrollHome(toEnd = true)
        // The reloaded page, on the tab chosen before; and still on it after a visit to another bottom tab.
        assertTrue(host.texts().containsAll(listOf("Spring sneakers", "Picked for him")))
        host.click(R.id.secondTabIcon)
        host.click(R.id.fifthTabIcon)
        scrollHome(toEnd = true)
        assertTrue(host.texts().contains("Picked for him"))

        val page = host.shownFragments().filterIsInstance<ModularViewFragment>().single().requireView()
        page.findViewById<View>(R.id.bannerImage)!!.performClick()
        host.idle(5)

        assertTrue(host.shownFragments().any { it is ProductListFragment })
        assertTrue(host.texts().contains("Runner Low"))

        host.activity.onBackPressedDispatcher.onBackPressed()
        openFromHome(4, "Sneakers for him")
        assertTrue(host.texts().toString(), host.texts().contains("Court Classic"))
        host.activity.onBackPressedDispatcher.onBackPressed()
        openFromHome(5, "Loafers")
        assertTrue(host.texts().toString(), host.texts().contains("Penny Loafer"))
    }

    /** Taps the item of Home's component at [position] that shows [text]. */
    private fun openFromHome(position: Int, text: String) {
        host.idle()
        val page = host.views().filterIsInstance<ModularView>().single()
        page.scrollToPosition(position)
        host.idle()
        var item = host.views(page.findViewHolderForAdapterPosition(position)!!.itemView).first { it is TextView && it.text.toString() == text }
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        host.idle(5)
    }

    private fun scrollHome(toEnd: Boolean) {
        val page = host.views().filterIsInstance<ModularView>().single()
        page.scrollToPosition(if (toEnd) page.adapter!!.itemCount - 1 else 0)
        host.idle()
    }

    /** A finger's pull from the top of [layout] down by twice the header's largest height, then lifted. */
    private fun pullDown(layout: View) {
        val distance = 300 * layout.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to distance / 3, MotionEvent.ACTION_MOVE to distance, MotionEvent.ACTION_UP to distance).forEachIndexed { i, (action, y) ->
            MotionEvent.obtain(time, time + i * 50L, action, layout.width / 2f, 100f + y, 0).also { layout.dispatchTouchEvent(it) }.recycle()
        }
    }
}

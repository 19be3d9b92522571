package eu.welsalor.mobile.features.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.modularview.ModularViewFragment
import eu.welsalor.mobile.features.products.list.ProductListFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J8: Home's pull to refresh shows the page the server answers now (the banner's title its editors changed);
 * the banner (the server's image component) opens the category its action names.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActionsJobTest {

    private lateinit var host: AppHost

    @After
    fun tearDown() = host.close()

    @Test
    fun pullToRefreshReloadsThePageAndTheBannerOpensItsCategory() {
        host = AppHost().start().makeFirstLaunchChoices()
        host.idle(5)
        assertTrue(host.texts().contains("New sneakers"))

        host.server.setBannerTitle(0, "Spring sneakers")
        pullDown(host.activity.findViewById<TwinklingRefreshLayout>(R.id.refreshLayout)!!)
        host.idle(5)
        assertTrue(host.texts().contains("Spring sneakers"))

        val page = host.shownFragments().filterIsInstance<ModularViewFragment>().single().requireView()
        page.findViewById<View>(R.id.bannerImage)!!.performClick()
        host.idle(5)

        assertTrue(host.shownFragments().any { it is ProductListFragment })
        assertTrue(host.texts().contains("Runner Low"))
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

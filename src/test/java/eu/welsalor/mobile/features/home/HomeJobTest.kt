package eu.welsalor.mobile.features.home

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.features.categories.CategoriesFragment
import eu.welsalor.mobile.features.home.session.SessionScrollCache
import eu.welsalor.mobile.features.modularview.ModularViewFragment
import eu.welsalor.mobile.features.modularview.data.entities.ImageEntityJsonAdapter
import eu.welsalor.mobile.features.modularview.data.entities.ImageListEntityJsonAdapter
import eu.welsalor.mobile.features.modularview.view.ModularView
import eu.welsalor.mobile.features.prices.PriceView
import eu.welsalor.mobile.features.products.list.ProductListFragment
import eu.welsalor.mobile.view.video.VideoView
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/**
 * The Home tab shows the CMS modular page the stand-in server computes from its catalogue (a product list per top category),
 * with the data file's banner, promo timer (ending days from now) and video; a finger on the video opens its link, and one on the
 * toolbar's item (shown once the page is dragged) the categories.
 */
// Texts laid out as drawn, so a line that wraps on the screen wraps here too.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    private lateinit var host: AppHost

    @After
    fun tearDown() = host.close()

    @Test
    fun theHomeTabShowsTheCataloguesProductLists() {
        host = AppHost().start().makeFirstLaunchChoices()
        host.idle(5)

        var page = host.shownFragments().filterIsInstance<ModularViewFragment>().single().requireView()
        val lists = page.all().filterIsInstance<HorizontalProductListView>()
        // Women (category 1): the catalogue's three women's shoes and the list's "more" button; Runner Low at 249.99 is the first.
        assertEquals(4, lists.first().adapter!!.itemCount)
        assertTrue(page.all().filterIsInstance<TextView>().any { it.text.toString() == "249,99 zł" })
        // Each tile's price shows whole within its list, below a discounted tile's Omnibus line too (the page dragged through its lists).
        fun cutPrices() = page.all().filterIsInstance<HorizontalProductListView>().filter { it.isShown }.flatMap { list ->
            list.all().filterIsInstance<PriceView>().filter { it.isShown && Rect().apply { it.getDrawingRect(this); list.offsetDescendantRectToMyCoords(it, this) }.bottom > list.height }
        }
        assertEquals(emptyList<PriceView>(), cutPrices())

        // Further down, the promo timer counts down the sale's last days (days:hours:minutes, its colons blinking) and the video shows its title.
        var modular = page.all().filterIsInstance<ModularView>().single()
        fun shownTexts() = page.all().filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }
        while ("Runner Low in motion" !in shownTexts() && modular.canScrollVertically(1)) modular.scrollBy(0, 100).also { host.idle(1); assertEquals(emptyList<PriceView>(), cutPrices()) }
        val texts = shownTexts()
        assertTrue(texts.toString(), "Winter sale ends in" in texts && texts.any { it.matches(Regex("02[: ]\\d\\d[: ]\\d\\d")) })
        assertTrue(texts.toString(), page.all().any { it is VideoView && it.isShown } && "Runner Low in motion" in texts)
        // A finger on the video, where it is drawn, opens its link: the Sneakers list.
        val video = page.all().single { it is VideoView }
        while (!Rect().let { video.getGlobalVisibleRect(it) && it.height() == video.height } && modular.canScrollVertically(1)) modular.scrollBy(0, 100).also { host.idle(1) }
        host.touch(video)
        assertTrue(host.texts().toString(), host.shownFragments().any { it is ProductListFragment } && "Runner Low" in host.texts())
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        page = host.shownFragments().filterIsInstance<ModularViewFragment>().single().requireView()
        modular = page.all().filterIsInstance<ModularView>().single()

        // Dragged on to the page's end, each item keeps its content's height: the banner, the tabs and the tab's part share the screen.
        while (modular.canScrollVertically(1)) modular.scrollBy(0, 100).also { host.idle(1) }
        assertTrue(shownTexts().toString(), shownTexts().containsAll(listOf("New sneakers", "Picked for her")))
        // A finger's drag back up the page: its deepest scroll is kept in the app's one session cache, which the app's lifecycle
        // listener reports from.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f).forEachIndexed { i, (action, dy) ->
            MotionEvent.obtain(time, time + i * 50L, action, modular.width / 2f, modular.height / 3f + dy, 0).also { modular.dispatchTouchEvent(it) }.recycle()
        }
        host.idle(1)
        val sessionListener = ReflectionHelpers.getField<Set<Any>>(host.application.applicationLifecycleDelegate.get(), "applicationLifecycleListeners")
            .single { it.javaClass.simpleName == "SessionScrollLifecycle" }
        val reported = mutableListOf<Int>()
        ReflectionHelpers.getField<SessionScrollCache>(sessionListener, "sessionScrollCache").clearAndNotify { _, state -> reported += state.lastFullyVisibleComponentIndex }
        assertTrue(reported.toString(), reported.isNotEmpty())
        // The dragged page shows its toolbar, a bar over the page: a finger on its item opens the categories.
        host.touch(host.activity.findViewById<View>(HomeIds.errorLayout)!!)
        assertTrue(host.shownFragments().any { it is CategoriesFragment })

        // A banner or an image row whose aspect ratio or auto-scroll the server sends as null is read with those left unset.
        val moshi = Moshi.Builder().build()
        assertEquals(null, ImageEntityJsonAdapter(moshi).fromJson("""{"source_url":"https://shop.example/b.jpg","aspect_ratio":null}""")!!.aspectRatio)
        assertEquals(listOf(null, null), ImageListEntityJsonAdapter(moshi).fromJson("""{"auto_scroll":null,"aspect_ratio":null,"images":[]}""")!!.let { listOf(it.autoScroll, it.aspectRatio) })
    }

    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
}

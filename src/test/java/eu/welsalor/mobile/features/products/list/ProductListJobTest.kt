package eu.welsalor.mobile.features.products.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.design.view.productgallery.ProductGalleryView
import eu.welsalor.mobile.features.authentication.UserAuthenticationFragment
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragment
import eu.welsalor.mobile.view.productlist.vertical.typeselector.ProductListTypeSelectorView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The list switch lays Women -> Sneakers out one product a row, each row whole; the heart, signed out, asks to log in; a row's picture opens its product.
 * Men -> Socks holds 22 products, two of the server's pages of 20: scrolled to its end, the list shows the second page's last one.
 */
@RunWith(RobolectricTestRunner::class)
class ProductListJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun nextPageListSwitchAndHeartSignedOut() {
        host.click(R.id.secondTabIcon)
        host.tapText("Men")
        host.tapText("Socks")
        val socks = host.views().filterIsInstance<RecyclerView>().first { it.id == R.id.pagedProductList }
        // Scrolling to the first page's end loads the next page; scrolling on shows its last products.
        repeat(2) {
            socks.scrollToPosition(socks.adapter!!.itemCount - 1)
            host.idle()
        }
        assertEquals(22, socks.adapter!!.itemCount)
        assertTrue(host.texts(socks).toString(), "Yoga Socks" in host.texts(socks))
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()

        host.tapText("Women")
        host.tapText("Sneakers")
        val list = host.views().filterIsInstance<RecyclerView>().first { it.id == R.id.pagedProductList }
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)

        host.views().filterIsInstance<ProductListTypeSelectorView>().first().getChildAt(1).performClick()
        host.idle()
        assertFalse(list.layoutManager is GridLayoutManager)

        // A finger on the heart (drawn over the tile's card) reaches it.
        host.touch(host.views(list).first { it.id == R.id.favoritesHeart })
        assertTrue(host.shownFragments().any { it is UserAuthenticationFragment })

        // Back in list mode, each row shows its picture (not a 6 px strip), and a finger on it opens the product, as in grid mode.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        val picture = host.views(list).first { it is ProductGalleryView }
        assertTrue("${picture.height}", list.isAttachedToWindow && picture.height > 100)
        // The row wraps its content: its price and name lie within it and, the list scrolled to the row's end, within the list.
        val row = list.findContainingItemView(picture)!!
        list.scrollBy(0, row.bottom - list.height)
        host.idle()
        for (id in listOf(R.id.pricesView, R.id.titleText_05cd)) {
            val view = row.findViewById<View>(id)!!
            val at = Rect().also { view.getDrawingRect(it); list.offsetDescendantRectToMyCoords(view, it) }
            assertTrue("$at in ${row.top}..${row.bottom}, list ${list.height}", at.top >= maxOf(row.top, 0) && at.bottom <= minOf(row.bottom, list.height))
        }
        host.touch(picture)
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is ProductDetailsFragment })
    }
}

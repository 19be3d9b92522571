package eu.welsalor.mobile.features.productdetails

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.floatingaddtocart.FloatingAddToCartIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A product tapped in a category's list opens its details, showing the server's name and price; its delivery
 * methods are the server's transport groups; dragging up the details loads the recommendations; its colour switch
 * opens the black Runner Low, with its promotion's 30-day lowest price, and back to white, without it.
 * A size chosen there and added to the cart is held in the guest's cart on the server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ProductDetailsJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun aTappedProductShowsItsDetailsAndGoesToTheCartInTheChosenSize() {
        host.openRunnerLow()
        // The colours lie side by side in their row, the current one (white) marked under its picture.
        val row = host.views().filterIsInstance<RecyclerView>().first { it.id == R.id.attributesRecyclerView }
        assertTrue(row.getChildAt(0).right <= row.getChildAt(1).left && row.getChildAt(1).right <= row.width)
        assertTrue(row.getChildAt(1).findViewById<View>(ProductDetailsIds.placeholderView)!!.run { isShown && height > 0 && background != null })

        assertTrue(host.shownFragments().any { it is ProductDetailsFragment })
        assertTrue(host.texts().containsAll(listOf("Runner Low", "249,99 zł")))
        val methods = host.views().filterIsInstance<RecyclerView>().first { it.id == R.id.textOnlyRecyclerView }
        assertTrue(host.texts(methods).toString(), host.texts(methods).containsAll(listOf("Courier", "InPost parcel locker")))

        // Dragging up the details brings the recommendations' divider into view: "more from brand" loads Lightfoot's Court Classic.
        // The first drag collapses the app bar (the details move up on the next frame); the next ones scroll the details to the divider.
        val recommendations = host.activity.findViewById<View>(ProductDetailsIds.recommendationsView)!!
        assertFalse(host.texts(recommendations).contains("Court Classic"))
        val scroll = host.views().filterIsInstance<NestedScrollView>().first { it.isShown }
        repeat(6) {
            if ("Court Classic" in host.texts(recommendations)) return@repeat
            listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_UP to 50f).forEach { (action, y) ->
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 160f, y, 0).also { scroll.dispatchTouchEvent(it) }.recycle()
            }
            host.idle()
        }
        assertTrue(host.texts(recommendations).toString(), host.texts(recommendations).contains("Court Classic"))

        // The select-size button opens the sizes sheet; its first row is size 37.
        host.views().first { it is TextView && it.isShown && it.text.toString() == "Select size button label" }.performClick()
        host.idle()
        host.views(ShadowDialog.getLatestDialog().window!!.decorView).first { it.hasOnClickListeners() && host.texts(it).contains("37") }.performClick()
        host.idle()
        // The bar shows the chosen size beside the worded add button, which a finger reaches.
        val size = host.activity.findViewById<TextView>(FloatingAddToCartIds.buttonId)!!
        assertTrue(size.text.toString(), size.text.toString() == "37" && size.right <= host.activity.findViewById<View>(FloatingAddToCartIds.primaryButtonId)!!.left)
        host.touchComposed(host.activity.getString(TranslationStrings.addToCart))

        val cart = host.serverGet("enp/carts")
        assertTrue(cart, "\"hash\":\"item-500101\"" in cart && "\"quantity\":1" in cart)

        // The colours (black, then white, chosen): a tap on black opens it at its promo price.
        val colours = host.views().filterIsInstance<RecyclerView>().first { it.id == R.id.attributesRecyclerView }
        assertEquals(2, colours.adapter!!.itemCount)
        colours.getChildAt(0).performClick()
        host.idle()
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf(host.activity.getString(R.string.product_details_color, "black"), "199,99 zł")))
        // Prices: the black one's promotion shows its 30-day lowest price with its amount.
        assertTrue(host.texts().toString(), host.activity.getString(TranslationStrings.omnibusPriceLabel, "249,99 zł") in host.texts())
        // Back to white: the details dragged down to their top, then a little up to bring the colours above the add-to-cart bar,
        // and a finger on the white one: it shows its own price, without black's 30-day lowest price line.
        fun drag(vararg ys: Float) = ys.forEachIndexed { i, y ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == ys.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 160f, y, 0).also { host.views().filterIsInstance<NestedScrollView>().first { it.isShown }.dispatchTouchEvent(it) }.recycle()
        }.also { host.idle(1) }
        repeat(6) { drag(50f, 100f, 300f, 300f) }
        drag(300f, 280f, 200f, 200f)
        host.touch(host.views().filterIsInstance<RecyclerView>().first { it.id == R.id.attributesRecyclerView }.getChildAt(1))
        assertTrue(host.texts().toString(), host.activity.getString(R.string.product_details_color, "white") in host.texts() &&
            host.activity.getString(TranslationStrings.omnibusPriceLabel, "249,99 zł") !in host.texts())
    }
}

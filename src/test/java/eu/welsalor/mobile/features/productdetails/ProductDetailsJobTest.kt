package eu.welsalor.mobile.features.productdetails

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.ui.view.floatingaddtocart.FloatingAddToCartIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J16: a product tapped in a category's list opens its details, showing the server's name and price.
 * Its delivery methods are the server's transport groups; its colour switch opens the black Runner Low.
 * J17: a size chosen there and added to the cart is held in the guest's cart on the server.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun aTappedProductShowsItsDetailsAndGoesToTheCartInTheChosenSize() {
        host.openRunnerLow()

        assertTrue(host.shownFragments().any { it is ProductDetailsFragment })
        assertTrue(host.texts().containsAll(listOf("Runner Low", "249,99 zł")))
        val methods = host.views().filterIsInstance<RecyclerView>().first { it.id == R.id.textOnlyRecyclerView }
        assertTrue(host.texts(methods).toString(), host.texts(methods).containsAll(listOf("Courier", "InPost parcel locker")))

        // The select-size button opens the sizes sheet; its first row is size 37.
        host.views().first { it is TextView && it.isShown && it.text.toString() == "Select size button label" }.performClick()
        host.idle()
        host.views(ShadowDialog.getLatestDialog().window!!.decorView).first { it.hasOnClickListeners() && host.texts(it).contains("37") }.performClick()
        host.idle()
        host.click(FloatingAddToCartIds.primaryButtonId)

        val cart = host.serverGet("enp/carts")
        assertTrue(cart, "\"hash\":\"item-500101\"" in cart && "\"quantity\":1" in cart)

        // The colours (black, then white, chosen): a tap on black opens it at its promo price.
        val colours = host.views().filterIsInstance<RecyclerView>().first { it.id == R.id.attributesRecyclerView }
        assertEquals(2, colours.adapter!!.itemCount)
        colours.getChildAt(0).performClick()
        host.idle()
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Color: black", "199,99 zł")))
    }
}

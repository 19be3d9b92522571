package eu.welsalor.mobile.features.productdetails

import android.view.ViewGroup
import android.widget.TextView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.design.view.productgallery.ProductGalleryView
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.floatingaddtocart.FloatingAddToCartIds
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J16: a product tapped in a category's list opens its details, showing the server's name and price (and a promotion's 30-day lowest).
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

        // The select-size button opens the sizes sheet; its first row is size 37.
        host.views().first { it is TextView && it.isShown && it.text.toString() == "Select size button label" }.performClick()
        host.idle()
        host.views(ShadowDialog.getLatestDialog().window!!.decorView).first { it.hasOnClickListeners() && host.texts(it).contains("37") }.performClick()
        host.idle()
        host.click(FloatingAddToCartIds.primaryButtonId)

        val cart = host.serverGet("enp/carts")
        assertTrue(cart, "\"hash\":\"item-500101\"" in cart && "\"quantity\":1" in cart)

        // J16 prices: back on the list, the black Runner Low's details show its promotion's 30-day lowest price with its amount.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        val tile = host.views().last { it is ViewGroup && "199,99 zł" in host.texts(it) && host.views(it).any { v -> v is ProductGalleryView } }
        host.views(host.views(tile).first { it is ProductGalleryView }).first { it.hasOnClickListeners() }.performClick()
        host.idle()
        assertTrue(host.texts().toString(), host.activity.getString(TranslationStrings.omnibusPriceLabel, "249,99 zł") in host.texts())
    }
}

package eu.welsalor.mobile.features.tryon

import android.Manifest
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.featureflags.test.TryOnAllDevices
import eu.welsalor.mobile.featureflags.test.TryOnDebugMode
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragment
import eu.welsalor.mobile.features.productdetails.ProductDetailsIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.floatingaddtocart.FloatingAddToCartIds
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J22 (the app's side of it): the market offers try-on and the app configuration lists Runner Low's SKU, so its details show
 * the try-on infobox; the try-on screen's size button opens the size choice, and the size chosen there goes to the cart.
 * The device has no GPU the try-on SDK knows and no try-on model, so the in-memory flags run every device (TryOnAllDevices)
 * and keep the SDK's camera, page and model out (TryOnDebugMode, for UI tests).
 */
@RunWith(RobolectricTestRunner::class)
class TryOnJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun theTryOnSizeChoiceGoesToTheCart() {
        runBlocking { host.laboratory.setOptions(TryOnAllDevices.Enabled, TryOnDebugMode.Enabled) }
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        host.openRunnerLow()

        host.click(ProductDetailsIds.tryOnInfobox)
        assertTrue(host.shownFragments().any { it is FitFragment })
        host.tapComposedText(host.activity.getString(TranslationStrings.tryOnAddToCart))
        // The size sheet's first row is size 37.
        host.views(ShadowDialog.getLatestDialog().window!!.decorView).first { it.hasOnClickListeners() && host.texts(it).contains("37") }.performClick()
        host.idle()

        assertTrue(host.shownFragments().any { it is ProductDetailsFragment })
        host.click(FloatingAddToCartIds.primaryButtonId)
        val cart = host.serverGet("enp/carts")
        assertTrue(cart, "\"hash\":\"item-500101\"" in cart && "\"quantity\":1" in cart)
    }
}

package eu.welsalor.mobile.features.productdetails

import android.content.Intent
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.design.view.productgallery.ProductGalleryView
import eu.welsalor.mobile.features.productdetails.photos.ProductDetailsPhotosFragment
import eu.welsalor.mobile.ui.view.tooltip.Tooltip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Product details show the photos full screen, share the product's link through Android's chooser, and open the search for similar products. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareAndFindSimilarJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun productDetailsShareTheProductAndFindSimilarOnes() {
        host.openRunnerLow()

        val details = host.shownFragments().filterIsInstance<ProductDetailsFragment>().single()
        // A longer text set on the find-similar tooltip widens its bubble to hold the text.
        val tooltip = host.views(details.requireView()).filterIsInstance<Tooltip>().single()
        val width = tooltip.width
        tooltip.text = "Find similar products"
        host.idle()
        assertTrue("${tooltip.width} <= $width", tooltip.width > width)
        // A tap on the gallery's photo shows the photos full screen; back returns to the details.
        host.views(host.views(details.requireView()).first { it is ProductGalleryView }).first { it.hasOnClickListeners() }.performClick()
        host.idle()
        assertTrue(host.shownFragments().any { it is ProductDetailsPhotosFragment })
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertTrue(host.shownFragments().none { it is ProductDetailsPhotosFragment })

        // The share button hands the product's link to Android's chooser.
        host.click(ProductDetailsIds.shareButton)
        val chooser = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "https://shop.example/pl/product/5001" in text)

        host.click(ProductDetailsIds.backButton)
        // The find-similar button (the layout's backButton) opens the visual search's product list: the server's visually similar products (the same colour).
        assertTrue(host.shownFragments().any { it.javaClass.simpleName == "VisualSearchProductListFragment" })
        assertTrue(host.texts().toString(), "Court Classic" in host.texts())
    }
}

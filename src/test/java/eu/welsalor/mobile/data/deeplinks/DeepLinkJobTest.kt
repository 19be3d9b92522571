package eu.welsalor.mobile.data.deeplinks

import android.Manifest
import android.content.Intent
import android.net.Uri
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.features.cart.CartFragment
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragment
import eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A product link delivered to the running app opens that product's details; a cart link opens the Cart tab. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun productAndCartLinksOpenTheirScreens() {
        deliver("ccc://product?id=5001")
        assertTrue(host.shownFragments().any { it is ProductDetailsFragment })
        assertTrue(host.texts().contains("Runner Low"))

        deliver("ccc://cart")
        assertTrue(host.shownFragments().any { it is CartFragment })

        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        deliver("ccc://visual-search")
        assertTrue(host.shownFragments().any { it is VisualSearchCameraFragment })
    }

    /** Android hands a link's VIEW Intent to the running RootActivity (singleTask), which was in the background. */
    private fun deliver(link: String) {
        host.controller.pause().stop().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(host.application.packageName)).restart().resume()
        host.idle()
    }
}

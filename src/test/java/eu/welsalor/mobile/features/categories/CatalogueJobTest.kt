package eu.welsalor.mobile.features.categories

import android.view.ViewGroup
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.design.view.productgallery.ProductGalleryView
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragment
import eu.welsalor.mobile.features.products.list.ProductListFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Categories tab shows the stand-in's tree; Women -> Sneakers opens that category's product list.
 * Bags is a tab; Women -> Boots opens its own subcategories, whose Chelsea boots list their product; a finger on its picture opens it.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun aLeafCategoryOpensItsProducts() {
        host.click(R.id.secondTabIcon)
        host.tapText("Women")
        host.tapText("Sneakers")

        assertTrue(host.shownFragments().any { it is ProductListFragment })
        assertTrue(host.texts().contains("Runner Low"))

        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        host.tapText("Bags")
        host.tapText("Travel bags")
        assertTrue(host.texts().contains("Weekender"))
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        host.tapText("Women")
        host.tapText("Boots")
        host.tapText("Chelsea boots")
        assertTrue(host.texts().contains("Chelsea Boot"))

        // A finger on the tile's picture opens the product.
        val tile = host.views().first { it is ViewGroup && host.texts(it).contains("Chelsea Boot") && host.views(it).any { v -> v is ProductGalleryView } }
        host.touch(host.views(tile).first { it is ProductGalleryView })
        assertTrue(host.shownFragments().any { it is ProductDetailsFragment })
    }
}

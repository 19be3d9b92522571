package eu.welsalor.mobile.featureflags

import android.view.View
import android.view.ViewGroup
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.design.view.productgallery.ProductGalleryView
import eu.welsalor.mobile.featureflags.test.SizeTable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J48: the Laboratory's SizeTable flag, set as AppHost sets the environments, takes the size table off the product details shown. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun theSizeTableFlagHidesTheSizeTableOfProductDetails() {
        host.click(R.id.secondTabIcon)
        host.tapText("Women")
        host.tapText("Sneakers")
        val tile = host.views().first { it is ViewGroup && host.texts(it).contains("Runner Low") && host.views(it).any { v -> v is ProductGalleryView } }
        host.views(host.views(tile).first { it is ProductGalleryView }).first { it.hasOnClickListeners() }.performClick()
        host.idle()
        assertTrue(host.activity.findViewById<View>(R.id.infoListItem)!!.isShown)

        runBlocking { host.laboratory.setOptions(SizeTable.Disabled) }
        host.idle()

        assertFalse(host.activity.findViewById<View>(R.id.infoListItem)?.isShown ?: false)
    }
}

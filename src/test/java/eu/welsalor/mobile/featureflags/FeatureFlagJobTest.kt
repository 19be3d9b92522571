/*
 * Starts the app through AppHost and opens a product's details, where the info item is shown. It
 * then sets the SizeTable flag to Disabled in the Laboratory, idles so the screen updates, and
 * expects the item to be hidden.
 */
package eu.welsalor.mobile.featureflags

import android.view.View
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.featureflags.test.SizeTable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Laboratory's SizeTable flag, set as AppHost sets the environments, takes the size table off the product details shown. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagJobTest {

    /**
     * Started in the constructor, so each test gets a freshly started app with its first launch
     * choices made.
     */
    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun theSizeTableFlagHidesTheSizeTableOfProductDetails() {
        host.openRunnerLow()
        assertTrue(host.activity.findViewById<View>(R.id.infoListItem)!!.isShown)

        // setOptions is suspending, so it runs inside runBlocking before the idle lets the screen
        // react.
        runBlocking { host.laboratory.setOptions(SizeTable.Disabled) }
        host.idle()

        // A view that is missing counts as hidden, the same as one that is not shown.
        assertFalse(host.activity.findViewById<View>(R.id.infoListItem)?.isShown ?: false)
    }
}

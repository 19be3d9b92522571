/*
 * Renders ProductGallery in a bare ComponentActivity under CccTheme and inspects the result.
 * gallery finds the gallery's semantics node by its content description, and dotsDrawn counts dots
 * in the pixels of the drawn view. NATIVE graphics mode makes Robolectric draw real pixels, which
 * dotsDrawn needs.
 */
package eu.welsalor.mobile.ui.compose.productgallery

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.CccTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductGalleryTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own set-up activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun theCallersPaddingInsetsTheGalleryOnce() {
        activity.setContent { CccTheme { ProductGallery(modifier = Modifier.padding(start = 10.dp), images = listOf("a")) } }
        // Idling the main looper runs the pending composition and layout before the bounds are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The left edge sits exactly 10dp in; padding applied twice would put it at 20dp.
        assertEquals(10 * activity.resources.displayMetrics.density, gallery().boundsInRoot.left)
    }

    @Test
    fun theDotsFollowANewImageList() {
        var images by mutableStateOf(listOf("a", "b"))
        activity.setContent { CccTheme { ProductGallery(images = images) } }
        shadowOf(Looper.getMainLooper()).idle()
        // Changing the state recomposes the gallery, and idling again lets it redraw before the
        // pixels are counted.
        images = listOf("a", "b", "c", "d")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, dotsDrawn())
    }

    /**
     * The first child of the content frame is the view that setContent added.
     */
    private fun composeView() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

    /**
     * Walks the unmerged semantics tree one level at a time and takes the first node whose content
     * description is the gallery id's string.
     */
    private fun gallery() = (composeView().getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode.let { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(ProductGalleryIds.galleryId.toString()) }
    }

    /** Counts the dots on the line through their middle, 19dp + half a dot above the gallery's bottom. */
    private fun dotsDrawn(): Int {
        val view = composeView()
        // Draws the whole view into an ARGB bitmap so single pixels can be read.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // 22.5dp is 19dp plus half of a 7dp dot.
        val y = (gallery().boundsInRoot.bottom - 22.5f * activity.resources.displayMetrics.density).toInt()
        // Each pixel is compared with the row's leftmost pixel, which is taken as the background.
        val line = (0 until bitmap.width).map { bitmap.getPixel(it, y) != bitmap.getPixel(0, y) }
        // Counts the runs of differing pixels by their first pixel: the row 0110110 gives 2.
        return line.indices.count { line[it] && (it == 0 || !line[it - 1]) }
    }
}

package eu.welsalor.mobile.features.productdetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.design.view.productgallery.ProductGalleryView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16: a product tapped in a category's list opens its details, showing the server's name and price. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun aTappedProductShowsItsDetails() {
        host.click(R.id.secondTabIcon)
        tap("Women")
        tap("Sneakers")
        val tile = views(host.activity.window.decorView).first { it is ViewGroup && texts(it).contains("Runner Low") && views(it).any { v -> v is ProductGalleryView } }
        // The card opens the product from its gallery's page.
        views(views(tile).first { it is ProductGalleryView }).first { it.hasOnClickListeners() }.performClick()
        host.idle()

        assertTrue(host.shownFragments().any { it is ProductDetailsFragment })
        assertTrue(texts(host.activity.window.decorView).containsAll(listOf("Runner Low", "249,99 zł")))
    }

    /** Taps the Compose row or tab showing [text], as a user does, after a frame is laid out. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun tap(text: String) {
        val roots = views(host.activity.window.decorView).filterIsInstance<RootForTest>()
        roots.forEach { it.measureAndLayoutForTest() }
        val node = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.first {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}

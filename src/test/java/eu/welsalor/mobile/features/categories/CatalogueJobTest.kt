package eu.welsalor.mobile.features.categories

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.products.list.ProductListFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12: the Categories tab shows the stand-in's tree; Women -> Sneakers opens that category's product list. */
@RunWith(RobolectricTestRunner::class)
class CatalogueJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun aLeafCategoryOpensItsProducts() {
        host.click(R.id.secondTabIcon)
        tap("Women")
        tap("Sneakers")

        assertTrue(host.shownFragments().any { it is ProductListFragment })
        assertTrue(host.texts().contains("Runner Low"))
    }

    /** Taps the Compose row or tab showing [text], as a user does, after a frame is laid out. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun tap(text: String) {
        val roots = host.views().filterIsInstance<RootForTest>()
        roots.forEach { it.measureAndLayoutForTest() }
        val node = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.first {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
    }
}

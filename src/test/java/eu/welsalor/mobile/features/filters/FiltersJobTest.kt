package eu.welsalor.mobile.features.filters

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.modularview.view.ModularView
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On Women -> Sneakers the filters sort by the lowest price and pick the recommended brand; the server's list
 * comes back cheapest first. Filtered again with a price up to 220 zł, only the cheaper product is left.
 * Brands chosen before lead the brands screen of a list with ten or more brands (Home's Bags list): Marlow, chosen there, shows as the last selected one.
 * Signed in as the data file's anna, the size filter offers her eSizeMe scan "My feet"; chosen, the list is asked by its scan id.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    /** The composed nodes shown, after a frame is laid out. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> = host.views().filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /** Scrolls the screen's list down, as a user's swipe does, until a node shows [text]. */
    private fun scrollTo(text: String) {
        while (nodes().none { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }) {
            nodes().first { SemanticsProperties.VerticalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f)
            host.idle(1)
        }
    }

    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    private fun prices() = host.texts().filter { it.endsWith(" zł") }

    @Test
    fun sortBrandAndPriceChangeTheServersList() {
        // Home's Bags list (its "more" tile) opens the Bags category, whose ten producers make the brands screen keep the last selected ones.
        host.idle(5)
        val page = host.views().filterIsInstance<ModularView>().single()
        page.scrollToPosition(2)
        host.idle()
        val bags = host.views(page.findViewHolderForAdapterPosition(2)!!.itemView).filterIsInstance<RecyclerView>().first()
        bags.scrollToPosition(bags.adapter!!.itemCount - 1)
        host.idle()
        host.views(bags.findViewHolderForAdapterPosition(bags.adapter!!.itemCount - 1)!!.itemView).first { it.hasOnClickListeners() }.performClick()
        host.idle()
        host.click(R.id.filters)
        scrollTo("Brand")
        host.tapText("Brand")
        assertEquals(false, "Last selected brands title" in texts())
        host.tapText("Marlow")
        host.tapText("Filters apply")
        host.clickComposed(R.id.submit_button)
        assertEquals(listOf("99,99 zł"), prices())
        // Opened again, the brands screen leads with Marlow as the last selected brand (the brand filter's row, not its quick-removal chip).
        host.click(R.id.filters)
        scrollTo("Size")
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Brand, 1" }.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        assertEquals(listOf("Last selected brands title", "Marlow"), texts().drop(1).take(2))
        repeat(2) { host.activity.onBackPressedDispatcher.onBackPressed(); host.idle() }

        host.signIn()
        host.click(R.id.secondTabIcon)
        host.tapText("Women")
        host.tapText("Sneakers")
        assertEquals(listOf("249,99 zł", "199,99 zł"), prices())

        host.click(R.id.filters)
        host.tapText("Lowest price")
        scrollTo("Brand")
        host.tapText("Brand")
        // The brands screen leads with the recommended brands (the data file's Ixlera document) over the list's brands.
        assertEquals(listOf("Recommended brands title", "L", "Lightfoot"), texts().drop(1).take(3))
        // The recommended brand's tile (its logo, labelled with its name) selects Lightfoot.
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Lightfoot") && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        // The brand's row in the list below is ticked with it.
        assertEquals(ToggleableState.On, nodes().firstNotNullOf { it.config.getOrNull(SemanticsProperties.ToggleableState) })
        host.tapText("Filters apply")
        host.clickComposed(R.id.submit_button)
        assertEquals(listOf("199,99 zł", "249,99 zł"), prices())

        host.click(R.id.filters)
        val to = nodes().filter { SemanticsActions.SetText in it.config }[1]
        to.config[SemanticsActions.RequestFocus].action!!.invoke()
        to.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("220"))
        to.config[SemanticsActions.OnImeAction].action!!.invoke()
        host.idle()
        host.clickComposed(R.id.submit_button)
        assertEquals(listOf("199,99 zł"), prices())

        // Signed in, the size filter offers her eSizeMe scan first; chosen, the list keeps what has her size (38) in stock.
        host.click(R.id.filters)
        scrollTo("Size")
        host.tapText("Size")
        assertEquals(true, "My feet" in texts())
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(host.activity.getString(TranslationStrings.filterEsizeMe)) == true && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        host.tapText("Filters apply")
        // The filters screen counts the scan as the size filter's one choice; the server's list, asked with its scan id, keeps Runner Low at 199,99 zł (38 in stock).
        assertEquals(true, "Size, 1" in texts())
        host.clickComposed(R.id.submit_button)
        assertEquals(listOf("199,99 zł"), prices())
    }
}

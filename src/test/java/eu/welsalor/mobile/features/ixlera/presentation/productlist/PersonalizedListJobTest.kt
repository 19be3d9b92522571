package eu.welsalor.mobile.features.ixlera.presentation.productlist

import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.features.modularview.view.ModularView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's personalised list (the stand-in's Ixlera screen view) opens, from its "more" tile, the personalised product list, its tiles priced. */
// A phone's screen, where the priced tiles of both products show.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class PersonalizedListJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun homesPersonalisedListOpensItsProducts() {
        host.idle(5)
        // The page's fourth component is the personalised list; its last tile is "more".
        val page = host.views().filterIsInstance<ModularView>().single()
        page.scrollToPosition(3)
        host.idle()
        val list = host.views(page.findViewHolderForAdapterPosition(3)!!.itemView).filterIsInstance<RecyclerView>().first()
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last)
        host.idle()
        host.views(list.findViewHolderForAdapterPosition(last)!!.itemView).first { it.hasOnClickListeners() }.performClick()
        host.idle(3)

        assertTrue(host.shownFragments().any { it is PersonalizedProductListFragment })
        val shown = host.composedTexts().map { it.first }
        // Each tile shows its product's name and, as it can be bought, its price.
        assertTrue(shown.toString(), shown.containsAll(listOf("Runner Low, 249,99 zł", "Chelsea Boot, 399,99 zł")))
    }
}

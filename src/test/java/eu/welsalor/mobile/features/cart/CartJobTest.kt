package eu.welsalor.mobile.features.cart

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.favorites.FavoritesFragment
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.view.list.orderitem.OrderItemView
import eu.welsalor.mobile.view.list.orderitem.SelectableSizeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cart and Favourites, each from its bottom tab on the main screen, as a guest. */
@RunWith(RobolectricTestRunner::class)
class CartJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    /** One start for both tabs: a second start in one test process finds the process lifecycle already created. */
    @Test
    fun cartTabShowsTheGuestsCartAndFavouritesTabTheSignedOutEmptyState() {
        // The guest's session (the token the app got from the server) puts one pair of Runner Low, size 37, in its cart.
        assertEquals(200, host.putInGuestCart(500101))
        // Two more shoes with it: Chelsea Boot 37 and Penny Loafer 41.
        host.putInGuestCart(500301)
        host.putInGuestCart(500501)

        host.click(R.id.firstTabIcon)

        assertTrue(host.shownFragments().any { it is CartFragment })
        assertFalse(host.activity.findViewById<View>(R.id.emptyCartView)!!.isShown)
        assertTrue(host.activity.findViewById<View>(R.id.cartItemsRecyclerView)!!.isShown)
        val total = host.activity.findViewById<View>(R.id.summaryPreviewView)!!.findViewById<TextView>(R.id.valueId)!!
        assertEquals("949,97 zł", total.text.toString())
        // Each row is as high as its content: the rows lie one under another (two on this small screen, three on a phone's),
        // each with its size control showing the pair's size; the last one shows when the list is scrolled to it.
        val sizes = mapOf("Runner Low" to "37", "Chelsea Boot" to "37", "Penny Loafer" to "41")
        fun rows() = host.views().filterIsInstance<OrderItemView>().filter { it.isShown }.sortedBy { it.top }
        assertTrue(rows().size >= 2 && rows().zipWithNext().all { (upper, lower) -> upper.bottom <= lower.top })
        host.activity.findViewById<RecyclerView>(R.id.cartItemsRecyclerView)!!.scrollToPosition(2)
        host.idle()
        assertTrue(rows().any { "Penny Loafer" in host.texts(it) })
        rows().forEach { row ->
            val size = sizes.getValue(sizes.keys.single { it in host.texts(row) })
            val sizeView = host.views(row).filterIsInstance<SelectableSizeView>().single()
            assertTrue(host.texts(row).toString(), sizeView.isShown && sizeView.width > 0 && "Size label $size" in host.texts(sizeView))
        }

        host.click(R.id.centerTabContainer)

        val favorites = host.shownFragments().filterIsInstance<FavoritesFragment>().single()
        val texts = composeTexts(favorites.requireView())
        assertTrue(texts.toString(), host.activity.getString(TranslationStrings.favoritesEmptyTitle) in texts)
    }

    private fun composeTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }
}

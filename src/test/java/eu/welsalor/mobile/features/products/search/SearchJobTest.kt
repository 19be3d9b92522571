package eu.welsalor.mobile.features.products.search

import android.view.View
import android.widget.EditText
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.categories.CategoriesResourceIds
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragment
import eu.welsalor.mobile.features.products.ProductsIdRes
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Categories tab's search button opens the search; "Runner" shows the stand-in's matching category,
 * a text nothing matches shows the empty state, and a part number shows its product, whose tap opens the details;
 * back on the kept search, its buttons draw again.
 */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun aQueryShowsWhatTheServerFindsAndAPartNumberOpensItsProduct() {
        host.click(R.id.secondTabIcon)
        host.clickComposed(CategoriesResourceIds.searchButtonId)
        val search = host.shownFragments().filterIsInstance<SearchFragment>().single()
        type(search.requireView(), "Runner")

        assertTrue(host.texts(search.requireView()).contains("Sneakers"))

        type(search.requireView(), "Umbrella")
        assertTrue(search.requireView().findViewById<View>(ProductsIdRes.emptyStateInclude)!!.isShown)

        type(search.requireView(), "5901234123457")
        assertTrue(host.texts(search.requireView()).containsAll(listOf("Runner Low", "1")))
        search.requireView().findViewById<View>(ProductsIdRes.footerContainer)!!.performClick()
        host.idle()
        assertTrue(host.shownFragments().any { it is ProductDetailsFragment })

        // Back on the search, a query's rows hide the empty state, and a part number that matches nothing shows it again.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        val emptyState = search.requireView().findViewById<View>(ProductsIdRes.emptyStateInclude)!!
        type(search.requireView(), "Runner")
        assertFalse(emptyState.isShown)
        // The kept view's buttons are composed again, and the part number's count leaves with its row.
        assertTrue(host.composedTexts().any { it.first == "See all results" })
        assertFalse(search.requireView().findViewById<View>(ProductsIdRes.countText)!!.isShown)
        type(search.requireView(), "5901234123999")
        assertTrue(emptyState.isShown)
        assertTrue(host.composedTexts().any { it.first == "Browse categories" })
    }

    private fun type(root: View, text: String) {
        host.views(root).filterIsInstance<EditText>().single { it.isShown }.setText(text)
        host.idle()
    }

}

package eu.welsalor.mobile.features.products.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.categories.CategoriesResourceIds
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13: the Categories tab's search button opens the search; "Runner" shows the stand-in's matching category. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun aQueryShowsWhatTheServerFinds() {
        host.click(R.id.secondTabIcon)
        host.clickComposed(CategoriesResourceIds.searchButtonId)
        val search = host.shownFragments().filterIsInstance<SearchFragment>().single()
        type(search.requireView(), "Runner")

        assertTrue(texts(search.requireView()).contains("Sneakers"))
    }

    private fun type(root: View, text: String) {
        views(root).filterIsInstance<EditText>().single { it.isShown }.setText(text)
        host.idle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}

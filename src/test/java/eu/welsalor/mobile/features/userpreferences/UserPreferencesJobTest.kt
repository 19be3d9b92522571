/*
 * Drives the whole app in Robolectric through AppHost: it picks "man" in settings'
 * personalization, checks that it is still the only selected row after going back and reopening,
 * and checks that Home then opens on the matching content; it repeats this with the child option
 * and also checks the selected tab indicator. shownRows reads the Compose semantics of every shown
 * Compose root under the activity's decor view. tapText and openPreferences click rows by their
 * exact text. host.start() and makeFirstLaunchChoices() must run before any click, and @After
 * closes the host.
 */
package eu.welsalor.mobile.features.userpreferences

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.modularview.ModularViewTestTags
import eu.welsalor.mobile.features.modularview.view.ModularView
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From settings' personalization section choose "man"; reopening the screen shows it selected, and Home opens on its tab. */
@RunWith(RobolectricTestRunner::class)
class UserPreferencesJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    /**
     * Turns every clickable merged semantics node into (joined text, Selected or null when the
     * node has no such property, click action that also idles the host); for example a selected
     * row reading "Man" becomes ("Man", true, click).
     */
    private fun shownRows(): List<Triple<String, Boolean?, () -> Unit>> {
        // A view contributes itself if it is a shown Compose root, plus everything found under its
        // children; non-ViewGroup views end the recursion, and hidden roots are left out.
        fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest && view.isShown) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        // Merged nodes are used so a clickable row carries the texts of its child nodes and can be
        // matched by one string.
        return roots(host.activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .filter { SemanticsActions.OnClick in it.config }
            .map { node ->
                Triple(
                    node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString(),
                    node.config.getOrElseNullable(SemanticsProperties.Selected) { null },
                ) { node.config[SemanticsActions.OnClick].action!!.invoke(); host.idle() }
            }
    }

    /**
     * Matches the joined text exactly and clicks the first such row; it throws
     * NoSuchElementException when no shown row has that text.
     */
    private fun tapText(text: String) = shownRows().first { it.first == text }.third()

    private fun openPreferences() {
        // The settings screen is opened through the toolbar menu's settings action, so the toolbar
        // must be in the activity's layout at this point.
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        // Idling lets the settings screen compose before its semantics are read by tapText.
        host.idle()
        // The personalization section must be opened before the user preference option can be
        // found among the shown rows.
        tapText(host.activity.getString(R.string.settingsPersonalizationSectionTitle))
        tapText(host.activity.getString(TranslationStrings.settingsOptionUserPreference))
    }

    @Test
    fun manChosenInSettingsIsKept() {
        // First-launch choices have to be made before the tabs can be clicked.
        host.start().makeFirstLaunchChoices()
        host.click(R.id.sixthTabIcon)
        openPreferences()
        val man = host.activity.getString(TranslationStrings.userPreferencesMan)
        tapText(man)
        // Rows without a Selected property give null and are dropped by == true, so this asserts
        // that exactly one selectable row is selected and that it is "man".
        assertEquals(listOf(man), shownRows().filter { it.second == true }.map { it.first })

        // Going back and tapping the option again reopens the screen, so this assertion checks
        // that the choice is kept and not just the screen's current state.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        tapText(host.activity.getString(TranslationStrings.settingsOptionUserPreference))
        assertEquals(listOf(man), shownRows().filter { it.second == true }.map { it.first })

        // Home's tabs (the server's main tabs "home_top") open on the preference's tab, Men.
        host.click(R.id.fifthTabIcon)
        host.idle(5)
        // single() fails if Home shows no ModularView or more than one.
        val page = host.views().filterIsInstance<ModularView>().single()
        // Scrolling to the last item binds its row, so its texts become visible to host.texts().
        page.scrollToPosition(page.adapter!!.itemCount - 1)
        host.idle()
        // Exactly one text starting with "Picked for" must be shown, and it must be the men's.
        assertEquals(listOf("Picked for him"), host.texts().filter { it.startsWith("Picked for") })

        // Child chosen, Home's tabs open on the child tab, marked, with its content.
        host.click(R.id.sixthTabIcon)
        host.click(R.id.sixthTabIcon)
        openPreferences()
        tapText(host.activity.getString(TranslationStrings.userPreferencesChild))
        host.click(R.id.fifthTabIcon)
        host.idle(5)
        host.views().filterIsInstance<ModularView>().single().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        host.idle()
        // The same check as for "man": only the kids' text is shown after choosing child.
        assertEquals(listOf("Picked for kids"), host.texts().filter { it.startsWith("Picked for") })
        // The same recursive root search as inside shownRows, declared again here because that one
        // is local to shownRows.
        fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest && view.isShown) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        // The unmerged tree keeps the indicator's test tag on its own node; for each indicator,
        // the texts of its parent's children are collected, giving one list per marked tab, so
        // [["KIDS"]] means a single indicator beside the single text "KIDS".
        val marked = roots(host.activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .filter { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == ModularViewTestTags.SELECTED_TAB_INDICATOR }
            .map { it.parent!!.children.flatMap { c -> c.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } } }
        assertEquals(listOf(listOf("KIDS")), marked)
    }
}

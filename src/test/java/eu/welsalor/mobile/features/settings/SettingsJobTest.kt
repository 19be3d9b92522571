package eu.welsalor.mobile.features.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.settings.contact.ContactFragment
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J37: from the Profile tab open settings, then contact, whose e-mail row starts an e-mail app. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    private fun shownTexts(): List<Pair<String, () -> Unit>> {
        fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest && view.isShown) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        return roots(host.activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .filter { SemanticsActions.OnClick in it.config }
            .map { node ->
                node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString() to
                    { node.config[SemanticsActions.OnClick].action!!.invoke(); host.idle() }
            }
    }

    private fun tapText(text: String) = shownTexts().first { it.first == text }.second()

    @Test
    fun contactFromSettingsStartsAnEmail() {
        host.start().makeFirstLaunchChoices()
        host.click(R.id.sixthTabIcon)
        // The settings item sits in the toolbar's overflow menu; picking it there performs its action.
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        host.idle()
        val entries = shownTexts().map { it.first }
        listOf(R.string.settingsHelpSectionTitle, R.string.settingsTermsSectionTitle).forEach {
            assertTrue(host.activity.getString(it) in entries)
        }

        tapText(host.activity.getString(R.string.settingsHelpSectionTitle))
        tapText(host.activity.getString(R.string.settingsOptionContact))
        assertTrue(host.shownFragments().any { it is ContactFragment })

        host.click(R.id.titleView)
        val intent = shadowOf(host.activity).nextStartedActivity
        val email = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(
            listOf(host.activity.getString(TranslationStrings.contactEmail)),
            email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList(),
        )
    }
}

package eu.welsalor.mobile.screens.web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J11: from settings' terms section the terms and conditions page opens the web screen with its URL. */
@RunWith(RobolectricTestRunner::class)
class WebJobTest {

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
    fun termsFromSettingsOpenTheWebScreen() {
        host.start().makeFirstLaunchChoices()
        host.click(R.id.sixthTabIcon)
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        host.idle()
        tapText(host.activity.getString(R.string.settingsTermsSectionTitle))
        tapText(host.activity.getString(TranslationStrings.settingsOptionTermsAndConditions))

        val web = host.shownFragments().filterIsInstance<WebFragment>().single()
        val url = shadowOf(web.requireView().findViewById<WebView>(R.id.toolbarWebView)).lastLoadedUrl
        assertEquals(host.activity.getString(TranslationStrings.webServiceTermsUrl), url)
    }
}

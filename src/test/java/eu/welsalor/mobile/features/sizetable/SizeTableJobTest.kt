package eu.welsalor.mobile.features.sizetable

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runner Low's details (a shoe, with the Laboratory's SizeTable flag at its default, Enabled) offer the size table;
 * it lists each of the server's sizes with its insole and foot length and, signed in, the recommended size (esize.me).
 */
@RunWith(RobolectricTestRunner::class)
class SizeTableJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices().signIn()
    @After
    fun close() = host.close()

    /** The texts composed on the screen, after a frame is laid out. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun composedTexts() = host.views().filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    /** The texts composed in bold. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun boldTexts() = host.views().filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .filter { node -> mutableListOf<TextLayoutResult>().also { node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(it) }
            .any { it.layoutInput.style.fontWeight == FontWeight.Bold } }
        .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    @Test
    fun theSizeTableListsTheProductsSizes() {
        host.openRunnerLow()

        host.click(R.id.infoListItem)

        assertTrue(host.shownFragments().any { it is SizeTableFragment })
        // Signed in, the server's recommendation for the customer's default foot scan shows above the table.
        assertTrue(composedTexts().toString(), "Recommended size prefix Recommended size suffix" in composedTexts())
        // The recommended size's row is bold: the scan's foot (23.6 cm) fits 38 first.
        assertEquals(listOf("38", "24.8", "23.8"), boldTexts())
        // Size, insole and foot length (cm) a row, as far as the screen shows.
        assertEquals(listOf("37", "24.2", "23.2", "38", "24.8", "23.8", "39", "25.5", "24.5"),
            composedTexts().dropWhile { it != "37" })
    }
}

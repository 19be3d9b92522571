/*
 * Drives the whole app through AppHost to check the promotions list, first signed out and then
 * after signing in and relaunching. The helpers read the Compose semantics trees of every shown
 * view root and pull out node texts and test tags. A tap walks up from a node to the nearest
 * ancestor with an OnClick action and then idles the host, so the next read sees the result. The
 * single test checks which promotions are listed and that two tiles draw differently. It also
 * checks the detail screen and the copying of a code, a voucher code fetched when a promotion
 * opens, and the members-only promotion after sign-in.
 */
package eu.welsalor.mobile.features.clubandprofile.promotions

import android.content.ClipboardManager
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.clubandprofile.promotion.PromotionFragment
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Signed out, the Profile tab's promotions list shows the stand-in's promotions, each with its own image; one opens its detail and its code copies. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromotionsJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    /**
     * Walks the view tree depth first from the decor view and collects the semantics nodes of each
     * Compose root that is shown. Roots that are not shown add nothing, so screens left behind
     * don't match. Passing false gives the unmerged tree, so each child node keeps its own text
     * and tag.
     */
    private fun nodes(view: View = host.activity.window.decorView): List<SemanticsNode> =
        (if (view is ViewRootForTest && view.isShown) view.semanticsOwner.getAllSemanticsNodes(false) else emptyList()) +
            ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { nodes(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns the node's text pieces, or an empty list when it has no Text property, so nodes
     * without text never match a search.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }

    private fun texts() = nodes().flatMap(::texts)

    private fun tap(node: SemanticsNode) {
        // The node that holds a text or tag is often inside the clickable one, so the walk climbs
        // parents until one carries OnClick; first throws if none does. The action is invoked
        // directly, without a touch event.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs pending work so that any navigation or state change started by the click is in
        // place before the next read.
        host.idle()
    }

    @Test
    fun theStandInsPromotionsShowAndOneOpensWithItsCode() {
        host.start().makeFirstLaunchChoices()
        host.click(R.id.sixthTabIcon)
        val tabTitle = host.activity.getString(TranslationStrings.promotionsTabTitle)
        tap(nodes().first { tabTitle in texts(it) })

        // Signed out, the members-only promotion is left out.
        val tags = nodes().mapNotNull { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } }
        // The tag list is used as the failure message, so a failing run shows which tags were
        // present.
        assertTrue(tags.toString(), "Spring" in tags && "Club" !in tags)

        // Each promotion shows its own image: Spring's and Welcome's tiles differ.
        val screen = host.drawn()
        // Takes one pixel per tile from a single frame drawn beforehand, on the tile's horizontal
        // centre and 20 pixels below its top. Different colours at these points count as different
        // images.
        val pixels = listOf("Spring", "Welcome").map { tag ->
            nodes().first { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag }.boundsInWindow.let { screen.getPixel(it.center.x.toInt(), it.top.toInt() + 20) }
        }
        assertNotEquals(pixels[0], pixels[1])

        tap(nodes().first { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "Spring" })
        assertTrue(host.shownFragments().any { it is PromotionFragment })
        assertTrue(texts().toString(), "10% off the items" in texts())

        tap(nodes().first { "SPRING10" in texts(it) })
        // Reads the first item of the clipboard's primary clip. If nothing was copied, the chain
        // yields null and the comparison fails.
        assertEquals("SPRING10", host.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString())

        // A promotion with a voucher pool gets its own code from the SDK's vouchers when it opens.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        tap(nodes().first { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "Welcome" })
        assertTrue(texts().toString(), "WELCOME-1000" in texts())

        // A club member signed in sees the members-only promotion too, with its code, on the app's next start.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        // The signed-out profile tab can carry either of two titles, so a node whose text matches
        // either one is tapped before signing in.
        val signedOutTab = listOf(TranslationStrings.profileTitle, TranslationStrings.clubAndProfileTitle).map(host.activity::getString)
        tap(nodes().first { texts(it).any { text -> text in signedOutTab } })
        host.signIn("ola@example.com")
        // Pausing and stopping the controller and then launching again restarts the app. The
        // sign-in must therefore survive a restart for the Club tag to appear.
        host.controller.pause().stop()
        host.launch()
        host.click(R.id.sixthTabIcon)
        tap(nodes().first { tabTitle in texts(it) })
        val signedInTags = nodes().mapNotNull { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } }
        assertTrue(signedInTags.toString(), "Club" in signedInTags)
        tap(nodes().first { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "Club" })
        assertTrue(texts().toString(), "CLUB20" in texts())
    }
}

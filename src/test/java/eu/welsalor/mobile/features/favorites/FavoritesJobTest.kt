package eu.welsalor.mobile.features.favorites

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.home.HomeFragment
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Signed in: the heart keeps a product in the server's wish list and draws apart once on; the Favourites tab lists it and adds it to the cart in a size;
 * the item's menu shares it, finds similar products and removes it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class FavoritesJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices().signIn()

    @After
    fun close() = host.close()

    @Test
    fun aHeartedProductIsListedInFavouritesAndGoesToTheCartInTheChosenSize() {
        // The log-in screen recreated the main screen's tabs; right after it, a tap on the Home tab shows Home.
        host.click(R.id.fifthTabIcon)
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is HomeFragment })
        host.click(R.id.secondTabIcon)
        host.tapText("Women")
        host.tapText("Sneakers")
        val list = host.views().filterIsInstance<RecyclerView>().first { it.id == R.id.pagedProductList }
        val off = host.drawn(host.views(list).first { it.id == R.id.favoritesHeart })
        host.touch(host.views(list).first { it.id == R.id.favoritesHeart })
        assertTrue(host.serverGet("enp/wish-list/items-id/1").contains("\"product_id\":5001"))
        // The heart that is on draws apart from the one that was off.
        assertFalse(host.drawn(host.views(list).first { it.id == R.id.favoritesHeart }).sameAs(off))

        host.click(R.id.centerTabContainer)
        val shown = host.composedTexts().map { it.first }
        assertTrue(shown.toString(), shown.any { it.startsWith("Runner Low") })
        // The card has its own background: the swipe-to-delete field under it (red) doesn't show at rest.
        val name = host.views().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Runner Low" } == true }.boundsInWindow
        val root = host.activity.window.decorView
        val pixel = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }.getPixel(name.right.toInt() + 40, name.bottom.toInt() + 40)
        assertFalse(Integer.toHexString(pixel), Color.red(pixel) > 150 && Color.green(pixel) < 100)

        host.tapText(host.activity.getString(TranslationStrings.addToCart))
        host.views(ShadowDialog.getLatestDialog().window!!.decorView).first { it.hasOnClickListeners() && host.texts(it).contains("37") }.performClick()
        host.idle()
        assertTrue(host.serverGet("enp/carts").contains("\"hash\":\"item-500101\""))

        // The item's menu shares the product's link through Android's chooser.
        tapMenuEntry(TranslationStrings.translationUpperC4)
        val chooser = shadowOf(host.activity).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "https://shop.example/pl/product/5001" in text)

        // Find similar lists the server's visually similar products (the same colour).
        tapMenuEntry(TranslationStrings.translationUpperD4)
        assertTrue(host.texts().toString(), "Court Classic" in host.texts())
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()

        // Remove takes it off the server's wish list; the empty list offers to browse products.
        tapMenuEntry(TranslationStrings.translationUpperE4)
        assertFalse(host.serverGet("enp/wish-list/items-id/1").contains("\"product_id\":5001"))
        assertTrue(host.activity.getString(TranslationStrings.favoritesBrowseProductsButton) in host.composedTexts().map { it.first })
    }

    /** Taps the favourite's more button, then [label] in the dropdown menu it opens (a popup window over the activity's). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun tapMenuEntry(label: Int) {
        val looper = shadowOf(Looper.getMainLooper())
        host.views().filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }.onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // The shown popup follows its anchor each frame, which host.idle() doesn't get past: its frames run one by one.
        repeat(100) { looper.runOneTask() }
        windows().flatMap { host.views(it) }.filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == host.activity.getString(label) }.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(100) { looper.runOneTask() }
        host.idle()
    }

    /** The windows Android shows, the activity's and those over it (a dropdown menu's popup), the latest last. */
    @Suppress("UNCHECKED_CAST")
    private fun windows() = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>
}

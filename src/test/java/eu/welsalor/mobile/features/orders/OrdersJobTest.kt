package eu.welsalor.mobile.features.orders

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView
import eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitDialog
import eu.welsalor.mobile.features.orders.details.OrderDetailsFragment
import eu.welsalor.mobile.features.orders.list.OrderListFragment
import eu.welsalor.mobile.screens.web.WebFragment
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.filtersbutton.FiltersButtonView
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemWithAdditionalInformationView
import eu.welsalor.mobile.ui.view.orderitems.ExpandableOrderItemsRecyclerView
import eu.welsalor.mobile.ui.view.orderviewcreator.OrderDetailsHeaderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The signed-in customer's orders (the stand-in's data holds two of anna's), one opened, its number copied, the fit
 * of its boot rated and its parcel tracked; the list sorted by its filters; the returns form opened; a later order of four
 * items shown whole by its "show all" and collapsed again.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerOpensHerOrderAndCopiesItsNumber() {
        host.start().makeFirstLaunchChoices()
        host.signIn()
        host.tapText(host.activity.getString(TranslationStrings.profileTitle))
        tapView(host.activity.getString(R.string.myOrders))

        // Her two orders are listed, with their numbers, dates, totals and statuses.
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is OrderListFragment })
        val list = host.views().filterIsInstance<RecyclerView>().first { it.isShown }
        assertEquals(2, list.adapter!!.itemCount)
        val texts = host.texts()
        assertTrue(texts.toString(), host.activity.getString(TranslationStrings.orderTypeEcommerce, "ORD/C-1001/1-1") in texts)
        assertTrue(texts.toString(), host.activity.getString(TranslationStrings.orderDateTime, "20.11.2026") in texts)
        val dates = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.dateTextId)!!.text.toString() }
        assertTrue(dates.toString(), host.activity.getString(TranslationStrings.orderDateTime, "20.11.2026") in dates)

        // The order's details: its items and number; a long press on the header copies the number.
        list.getChildAt(0).performClick()
        host.idle()
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is OrderDetailsFragment })
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("ORD/C-1001/1-1", "Chelsea Boot", "Anna Nowak", "Długa 5/2", "30-001 Kraków")))
        // The store-pickup row: its icon beside its whole title, inside the screen's width.
        val pickup = host.views().filterIsInstance<ListItemWithAdditionalInformationView>().first()
        val (icon, title) = pickup.findViewById<View>(R.id.list_item_icon)!! to pickup.findViewById<View>(R.id.list_item_title)!!
        assertTrue(icon.right <= title.left && title.right <= pickup.width && pickup.width <= (pickup.parent as View).width)
        val header = host.views().filterIsInstance<OrderDetailsHeaderView>().first()
        longPress(host.views(header).first { it is TextView && it.isShown && it.text.toString() == "ORD/C-1001/1-1" })
        val clipboard = host.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ORD/C-1001/1-1", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The boot she bought on her eSizeMe scan's advice: she rates its fit (frames come at the display's pace, as the dialog's loader animates).
        ShadowChoreographer.setPaused(true)
        host.touch(host.views(header).first { it.id == R.id.countText && it.isShown })
        val rateFit = host.shownFragments().filterIsInstance<RateFitDialog>().single()
        val sheet = rateFit.dialog!!.window!!.decorView
        val tooWide = host.views(sheet).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == host.activity.getString(TranslationStrings.fitRateTooWide) } == true }
        host.touchAt(sheet, tooWide.boundsInWindow.center.x, tooWide.boundsInWindow.center.y)
        assertTrue(host.serverGet("enp/orders/1"), "\"type\":11" in host.serverGet("enp/orders/1"))
        assertTrue(host.views(header).first { it.id == R.id.ratingGroup }.isVisible)
        assertTrue(host.texts(header).toString(), host.activity.getString(TranslationStrings.fitRatingSummary, host.activity.getString(TranslationStrings.fitRatingTooWide)) in host.texts(header))
        // The card's texts lie apart: the rating's summary and link under the size, not over it.
        val size = host.views(header).first { it is TextView && it.isShown && it.text.startsWith("Size label") }
        assertTrue(host.views(header).filter { it.id in setOf(R.id.summaryText, R.id.ratingText) && it.isShown }.none { Rect.intersects(bounds(it), bounds(size)) })

        // Its parcel is tracked on the carrier's page.
        host.tapComposedText(host.activity.getString(TranslationStrings.deliveryTrackingTitle))
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is WebFragment })
        assertTrue(shownPage()!!.startsWith(host.server.url + "parcels/"))
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()

        // The list's filters sort her orders by amount, the cheaper first.
        host.views().first { it is FiltersButtonView && it.isShown }.performClick()
        host.idle()
        host.tapComposedText(host.activity.getString(R.string.sortingAmountAscending))
        host.tapComposedText(host.activity.getString(TranslationStrings.order_filters_title))
        assertTrue(host.texts().toString(), host.activity.getString(TranslationStrings.orderTypeEcommerce, "ORD/C-1002/2-1") in host.texts())

        // Her returns: the returns form opens from the Returns screen.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        tapView(host.activity.getString(R.string.myReturns))
        host.views().first { it is PrimaryButtonView && it.isShown }.also { assertEquals(host.activity.getString(R.string.webReturnsFormButtonText), (it as PrimaryButtonView).text) }.performClick()
        host.idle()
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is WebFragment })
        assertEquals(host.activity.getString(TranslationStrings.webReturnsFormUrl), shownPage())

        // Her order of four items: "show all" is worded from the start; a finger on it shows all four, another collapses them.
        host.server.placePastOrder(mapOf("customer" to "anna@example.com", "cart_number" to "C-1003", "created_at" to "2026-12-05T12:00:00+0100",
            "lines" to listOf(500101, 500401, 500503, 500601).map { mapOf("offer_id" to it, "quantity" to 1) }))
        repeat(2) { host.activity.onBackPressedDispatcher.onBackPressed() }
        host.idle()
        tapView(host.activity.getString(R.string.myOrders))
        host.views().filterIsInstance<RecyclerView>().first { it.isShown }.scrollToPosition(2)
        host.idle()
        tapView(host.activity.getString(TranslationStrings.orderTypeEcommerce, "ORD/C-1003/3-1"))
        val items = host.views().filterIsInstance<ExpandableOrderItemsRecyclerView>().first { it.isShown }
        fun shownItems() = (0 until items.childCount).count { items.getChildAt(it).bottom <= items.height }
        assertEquals(3, shownItems())
        host.touchText(host.activity.getString(TranslationStrings.showAllItems))
        assertEquals(4, shownItems())
        host.touchText(host.activity.getString(TranslationStrings.collapseItems))
        assertEquals(3, shownItems())
    }

    /** A finger's long press on [view] where it is drawn: down at its centre, held a second, then up. */
    private fun longPress(view: View) {
        val at = bounds(view)
        val time = SystemClock.uptimeMillis()
        MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        host.idle(1)
        MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        host.idle()
    }

    /** Where [view] is drawn on its window. */
    private fun bounds(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** The page the shown web screen loaded. */
    private fun shownPage() = host.views().filterIsInstance<WebView>().first { it.isShown }.let { shadowOf(it).lastLoadedUrl }

    /** Taps the shown text [text] (its clickable row), as a user does. */
    private fun tapView(text: String) {
        var view: View? = host.views().first { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        host.idle()
    }
}

package eu.welsalor.mobile.features.orders

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.orders.details.OrderDetailsFragment
import eu.welsalor.mobile.features.orders.list.OrderListFragment
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.orderviewcreator.OrderDetailsHeaderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J34: the signed-in customer's orders (the stand-in's data holds two of anna's), one opened, its number copied. */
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

        // The order's details: its items and number; a long press on the header copies the number.
        list.getChildAt(0).performClick()
        host.idle()
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is OrderDetailsFragment })
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("ORD/C-1001/1-1", "Chelsea Boot", "Anna Nowak", "Długa 5/2", "30-001 Kraków")))
        val header = host.views().filterIsInstance<OrderDetailsHeaderView>().first()
        host.views(header).first { it.isLongClickable }.performLongClick()
        host.idle()
        val clipboard = host.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ORD/C-1001/1-1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Taps the shown text [text] (its clickable row), as a user does. */
    private fun tapView(text: String) {
        var view: View? = host.views().first { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        host.idle()
    }
}

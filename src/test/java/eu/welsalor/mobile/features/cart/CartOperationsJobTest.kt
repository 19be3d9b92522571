package eu.welsalor.mobile.features.cart

import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.google.android.material.floatingactionbutton.FloatingActionButton
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.featureflags.test.ForFreeProducts
import eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeFragment
import eu.welsalor.mobile.view.list.orderitem.OrderItemView
import eu.welsalor.mobile.view.list.orderitem.SelectableQuantityView
import eu.welsalor.mobile.view.list.orderitem.SelectableSizeView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** In the Cart tab a guest changes an item's quantity and size, refreshes, removes an item and clears the cart. */
@RunWith(RobolectricTestRunner::class)
class CartOperationsJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun theCartsItemsChangeAndTheTotalsAndTheServersCartFollow() {
        host.putInGuestCart(500101)
        host.click(R.id.firstTabIcon)
        assertEquals("249,99 zł", total())

        // The row's quantity opens the quantity sheet; 2 is picked on its wheel and confirmed.
        host.views(row("Runner Low")).first { it.hasOnClickListeners() && it.parent is SelectableQuantityView }.performClick()
        host.idle()
        val picker = host.views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<NumberPicker>().single()
        picker.value = 2
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 1, 2)
        // The sheet is a dialog of its own window; its confirm button is found there.
        host.views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .first { CartIds.QUANTITY_CONFIRM_BUTTON.toString() in it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        assertEquals("499,98 zł", total())
        assertTrue(host.serverGet("enp/carts"), "\"hash\":\"item-500101\"" in host.serverGet("enp/carts") && "\"quantity\":2" in host.serverGet("enp/carts"))

        // A pair of Chelsea Boots put in the cart elsewhere shows after the list is pulled down to refresh.
        host.putInGuestCart(500301)
        val list = host.activity.findViewById<View>(R.id.refreshLayout)!!
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f).forEach { (action, y) ->
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        host.idle()
        assertEquals("899,97 zł", total())

        // A finger on the row's size opens the sizes sheet; size 38 takes the place of 37, both pairs, and the row shows it at once.
        host.touch(host.views(row("Runner Low")).first { it.hasOnClickListeners() && it.parent is SelectableSizeView })
        host.views(ShadowDialog.getLatestDialog().window!!.decorView).first { it.hasOnClickListeners() && host.texts(it).contains("38") }.performClick()
        host.idle()
        assertTrue(host.serverGet("enp/carts"), "\"hash\":\"item-500102\"" in host.serverGet("enp/carts") && "\"quantity\":2" in host.serverGet("enp/carts") && "item-500101" !in host.serverGet("enp/carts"))
        assertTrue(host.texts(row("Runner Low")).toString(), "Size label 38" in host.texts(row("Runner Low")))

        // Right after, a finger on the Chelsea Boot's delete icon removes it.
        host.touch(host.views(row("Chelsea Boot")).first { it.id == R.id.image })
        assertEquals("499,98 zł", total())
        assertTrue(host.serverGet("enp/carts"), "item-500301" !in host.serverGet("enp/carts"))

        // With the Laboratory's free products on, the code BAGGIFT offers two bags for free; Market Bag's add button chooses it,
        // and the server's cart holds it at no price, the total as it was.
        runBlocking { host.laboratory.setOptions(ForFreeProducts.Enabled) }
        host.activity.findViewById<View>(R.id.summaryPreviewView)!!.findViewById<View>(R.id.priceSubtitle)!!.performClick()
        host.idle()
        val sheet = host.shownFragments().filterIsInstance<EnterPromoCodeFragment>().single().requireView()
        sheet.findViewById<TextView>(R.id.codeInput)!!.text = "BAGGIFT"
        sheet.findViewById<View>(R.id.applyButton)!!.performClick()
        host.idle()
        val free = host.activity.findViewById<View>(R.id.forFreeProductsView)!!
        assertTrue(host.texts(free).toString(), free.isShown && "Market Bag" in host.texts(free))
        // Its add button shows a plus, and a finger on it chooses it.
        val add = host.views(host.views(free).first { it.parent is RecyclerView && "Market Bag" in host.texts(it) }).filterIsInstance<FloatingActionButton>().single()
        assertTrue(add.drawable != null && add.contentDescription == "Add to cart")
        host.touch(add)
        assertTrue(host.serverGet("enp/carts"), "\"hash\":\"item-500701\",\"is_available_for_cart_pos\":true,\"price_gross\":0" in host.serverGet("enp/carts"))
        assertTrue(host.texts(free).toString(), "Market Bag" !in host.texts(free))
        assertEquals("499,98 zł", total())

        // The toolbar's clear item, confirmed, empties the cart.
        host.activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.clearCartItem, 0)
        host.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        assertTrue(host.activity.findViewById<View>(R.id.emptyCartView)!!.isShown)
        assertTrue(host.serverGet("enp/carts"), "\"elements\":[]" in host.serverGet("enp/carts"))
    }

    private fun total() = host.activity.findViewById<View>(R.id.summaryPreviewView)!!.findViewById<TextView>(R.id.valueId)!!.text.toString()

    private fun row(name: String) = host.views().first { it is OrderItemView && it.isShown && name in host.texts(it) }
}

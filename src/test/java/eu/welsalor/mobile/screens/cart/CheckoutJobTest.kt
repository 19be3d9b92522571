package eu.welsalor.mobile.screens.cart

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment
import eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragment
import eu.welsalor.mobile.screens.cart.payment.PaymentMethodsFragment
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J26-J29 as one checkout from the Cart tab: the login the checkout asks for, a courier, the customer's account and
 * saved delivery address, bank transfer, the summary, the order placed and its confirmation with its inspirations.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerOrdersTheCartWithACourierAndBankTransfer() {

        // Checkout asks the guest to log in (the customer-data step works from an account's addresses).
        host.checkOut()

        // J26: the server's transport groups with their prices; the courier is chosen.
        val methods = host.texts()
        assertTrue(methods.toString(), methods.containsAll(listOf("Courier", "14,99 zł", "InPost parcel locker", "9,99 zł", "Pick up in a store")))
        host.tapRow("Courier")

        // J27: the contact details are the account's, the delivery address the saved default one.
        assertTrue(host.shownFragments().any { it is CustomerDataFormFragment })
        host.click(R.id.submitButton)
        host.idle(5)

        // J28: the server's payment groups; bank transfer leads to the summary of what the cart now holds.
        assertTrue(host.shownFragments().any { it is PaymentMethodsFragment })
        host.tapRow("Bank transfer")
        assertTrue(host.shownFragments().any { it is OrderSummaryFragment })
        val summary = host.texts()
        assertTrue(summary.toString(), summary.containsAll(listOf("Anna Nowak", "Lipowa 5", "Polna 12/3", "00-950 Warszawa", "Courier", "Bank transfer", "264,98 zł")))
        host.click(R.id.primaryButton)
        host.idle(5)

        // J29: the confirmation shows the placed order's number; a tap copies it.
        val completed = host.shownFragments().filterIsInstance<OrderCompletedFragment>().single()
        val order = host.serverGet("enp/customers/orders/list")
        val number = Regex("\"number\":\"([^\"]+)\"").findAll(order).last().groupValues[1]
        val title = completed.requireView().findViewById<TextView>(R.id.imageTitleText)!!
        assertEquals(number, title.text.toString())
        title.performClick()
        host.idle()
        val clipboard = host.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(number, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Below, the inspirations of the CMS's order-summary document: its product list (the Bags category).
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("City Tote", "159,99 zł")))

        // The server keeps the order with the choices made.
        val kept = host.serverGet("enp/orders/" + number.substringAfterLast('/'))
        assertTrue(kept, listOf("\"transport_total\":1499", "\"total\":26498", "\"przelew\"", "\"Polna\"", "\"Lipowa\"").all { it in kept })
    }
}

package eu.welsalor.mobile.screens.cart

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.cart.CartFragment
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment
import eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragment
import eu.welsalor.mobile.screens.cart.payment.PaymentMethodsFragment
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameFormFragment
import eu.welsalor.mobile.view.list.orderitem.OrderItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * One checkout from the Cart tab: the login the checkout asks for, a courier, the customer's account and
 * saved delivery address, bank transfer, the summary, the order placed and its confirmation with its inspirations.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerOrdersTheCartWithACourierAndBankTransfer() {
        // A guest's checkout: the log-in screen's "Continue as guest", a courier, and the step's forms for the guest's own data.
        host.checkOutAsGuest(500101, 500301)
        host.tapRow("Courier")
        assertTrue(host.shownFragments().any { it is CustomerDataFormFragment })
        // Each empty field shows its label.
        val labels = host.views().filterIsInstance<TextInputLayout>().filter { it.isShown }.map { it.hint.toString() }
        assertTrue(labels.toString(), labels.containsAll(listOf("First name", "Last name", "Phone number label", "Email field label", "Street", "House number", "City", "Post code")))
        val guestNames = host.shownFragments().first { it is UserNameFormFragment }.requireView()
        guestNames.findViewById<EditText>(R.id.footerId)!!.setText("Ewa")
        guestNames.findViewById<EditText>(R.id.dialogButtonId)!!.setText("Lis")
        type(R.id.cccl_rule_edit_text_id, "600300400")
        type(R.id.emailFormInputId, "ewa@example.com")
        type(R.id.userDataInputId, "Ogrodowa")
        type(R.id.firstInputId, "7")
        // A city typed over another: the one typed last is the order's.
        type(R.id.emailInputId, "Gdańsk")
        type(R.id.emailInputId, "Warszawa")

        // A short post code: the form's message, and no way on.
        type(R.id.postcodeInput, "00")
        assertEquals("Plural input error template 5", host.activity.findViewById<TextInputLayout>(R.id.postcodeLayout)!!.error.toString())
        assertFalse(host.activity.findViewById<View>(R.id.submitButton)!!.isEnabled)
        type(R.id.postcodeInput, "00-950")
        host.click(R.id.submitButton)
        host.idle(5)

        // On through the payment method to the order, placed with the guest's own contact data.
        assertTrue(host.shownFragments().any { it is PaymentMethodsFragment })
        host.tapRow("Bank transfer")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Ewa Lis", "ewa@example.com", "Phone number format +48 600 300 400", "Ogrodowa 7")))
        // Both items' cards show, one under the other, on the summary and then on the confirmation.
        assertBothItemsShow()
        host.click(R.id.primaryButton)
        host.idle(5)
        assertBothItemsShow()
        val guestNumber = host.shownFragments().filterIsInstance<OrderCompletedFragment>().single().requireView().findViewById<TextView>(R.id.imageTitleText)!!.text.toString()
        val guestOrder = host.serverGet("enp/orders/" + guestNumber.substringAfterLast('/'))
        assertTrue(guestOrder, listOf("\"email\":\"ewa@example.com\"", "\"phone_number\":\"600300400\"", "\"first_name\":\"Ewa\"", "\"city\":\"Warszawa\"").all { it in guestOrder })
        assertFalse(guestOrder, "Gdańsk" in guestOrder)
        while (host.shownFragments().none { it is CartFragment }) host.activity.onBackPressedDispatcher.onBackPressed().also { host.idle(2) }

        // Checkout asks the guest to log in (the customer-data step works from an account's addresses).
        host.checkOut()

        // The server's transport groups with their prices; the courier is chosen.
        val methods = host.texts()
        assertTrue(methods.toString(), methods.containsAll(listOf("Courier", "14,99 zł", "InPost parcel locker", "9,99 zł", "Pick up in a store")))
        host.tapRow("Courier")

        // The contact details are the account's, the delivery address the saved default one.
        assertTrue(host.shownFragments().any { it is CustomerDataFormFragment })
        host.click(R.id.submitButton)
        host.idle(5)

        // The server's payment groups; bank transfer leads to the summary of what the cart now holds.
        assertTrue(host.shownFragments().any { it is PaymentMethodsFragment })
        host.tapRow("Bank transfer")
        assertTrue(host.shownFragments().any { it is OrderSummaryFragment })
        val summary = host.texts()
        assertTrue(summary.toString(), summary.containsAll(listOf("Anna Nowak", "Lipowa 5", "Polna 12/3", "00-950 Warszawa", "Courier", "Bank transfer", "264,98 zł")))
        host.click(R.id.primaryButton)
        host.idle(5)

        // The confirmation shows the placed order's number; a tap copies it.
        val completed = host.shownFragments().filterIsInstance<OrderCompletedFragment>().single()
        // The items' total is the items' price, without the delivery.
        val shown = host.texts()
        assertEquals("249,99 zł", shown[shown.indexOf("Summary total price label") + 1])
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

    private fun assertBothItemsShow() {
        val rows = host.views().filterIsInstance<OrderItemView>().filter { it.isShown }.sortedBy { IntArray(2).also(it::getLocationInWindow)[1] }
        assertEquals(listOf("Runner Low", "Chelsea Boot"), rows.map { row -> listOf("Runner Low", "Chelsea Boot").single { it in host.texts(row) } })
    }

    private fun type(id: Int, text: String) {
        host.activity.findViewById<EditText>(id)!!.setText(text)
        host.idle(1)
    }
}

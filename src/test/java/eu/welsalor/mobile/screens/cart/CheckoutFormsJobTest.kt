package eu.welsalor.mobile.screens.cart

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.cart.CartFragment
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment
import eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragment
import eu.welsalor.mobile.screens.cart.payment.PaymentMethodsFragment
import eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsFragment
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.CommonViewIds
import eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameFormFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The checkout's customer-data step lists the account's saved delivery addresses; adding a new one opens the
 * address form, whose post code field gives its message for a wrong post code and keeps the form from being saved;
 * the whole address is saved on the account and comes back to the step as the chosen one. At the one-step summary of a second
 * checkout the customer's contact details change and the billing address becomes a company's (name, tax number).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutFormsJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun theCustomerAddsADeliveryAddressAndBillsACompany() {
        // zofia's account has no address: the step asks for it, and for the company that is billed.
        check(host.putInGuestCart(500101) == 200)
        host.click(R.id.firstTabIcon)
        host.click(R.id.checkoutButton)
        host.logIn("zofia@example.com", "Secret123!")
        host.idle(5)
        host.tapRow("Courier")
        assertTrue(host.shownFragments().any { it is CustomerDataFormFragment })
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Zofia", "Wiśniewska", "600 100 201", "zofia@example.com")))
        type(R.id.userDataInputId, "Długa")
        type(R.id.firstInputId, "4")
        type(R.id.postcodeInput, "80-001")
        type(R.id.emailInputId, "Gdańsk")
        host.tapComposedText(host.activity.getString(TranslationStrings.companyTabTitle))
        type(CommonViewIds.companyNameInputId, "Wiśniewska Design")

        // An empty tax number: the company form's message, and no way on.
        val taxNumber = host.activity.findViewById<EditText>(CommonViewIds.secondUserDataInputId)!!
        taxNumber.requestFocus()
        type(CommonViewIds.secondUserDataInputId, "")
        host.activity.findViewById<EditText>(CommonViewIds.companyNameInputId)!!.requestFocus()
        host.idle(1)
        assertTrue("Tax number empty" in host.views().filterIsInstance<TextInputLayout>().map { it.error.toString() })
        assertFalse(host.activity.findViewById<View>(R.id.submitButton)!!.isEnabled)
        type(CommonViewIds.secondUserDataInputId, "5260250274")
        host.click(R.id.submitButton)
        host.idle(5)

        // On through the payment method to the order, which the server keeps with the company's tax number.
        assertTrue(host.shownFragments().any { it is PaymentMethodsFragment })
        host.tapRow("Bank transfer")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Wiśniewska Design", "Tax number format 5260250274", "Długa 4")))
        host.click(R.id.primaryButton)
        host.idle(5)
        val zofiaNumber = host.shownFragments().filterIsInstance<OrderCompletedFragment>().single().requireView().findViewById<TextView>(R.id.imageTitleText)!!.text.toString()
        val zofiaOrder = host.serverGet("enp/orders/" + zofiaNumber.substringAfterLast('/'))
        assertTrue(zofiaOrder, listOf("\"nip\":\"5260250274\"", "\"company\":\"Wiśniewska Design\"", "\"street\":\"Długa\"", "\"first_name\":\"Zofia\"").all { it in zofiaOrder })

        // zofia logs out (Profile, its settings) for anna's checkout below.
        while (host.shownFragments().none { it is CartFragment }) host.activity.onBackPressedDispatcher.onBackPressed().also { host.idle(2) }
        host.click(R.id.sixthTabIcon)
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        host.idle()
        host.tapComposedText(host.activity.getString(R.string.settingsOptionLogout))

        host.checkOut()
        host.tapRow("Courier")

        // The saved delivery address, marked as the default one.
        assertTrue(host.shownFragments().any { it is CustomerDataFormFragment })
        val step = host.texts()
        assertTrue(step.toString(), step.containsAll(listOf("Default address", "Polna 12/3", "00-950 Warszawa", "Anna Nowak")))

        // A new address: the form's fields; a wrong post code shows the form's message and the form can't be saved.
        host.click(R.id.secondaryButton)
        host.idle()
        assertTrue(host.texts().toString(), "Order step new transport address" in host.texts())
        host.activity.findViewById<EditText>(R.id.postcodeInput)!!.setText("12")
        host.idle()
        assertEquals("Plural input error template 5", host.activity.findViewById<TextInputLayout>(R.id.postcodeLayout)!!.error.toString())
        assertFalse(host.activity.findViewById<View>(R.id.actionButton)!!.isEnabled)

        // The whole new address: the server keeps it on the account, and the step shows it chosen below the saved one.
        val names = host.shownFragments().first { it is UserNameFormFragment }.requireView()
        names.findViewById<EditText>(R.id.footerId)!!.setText("Jan")
        names.findViewById<EditText>(R.id.dialogButtonId)!!.setText("Kowalski")
        type(R.id.userDataInputId, "Ogrodowa")
        type(R.id.firstInputId, "7")
        type(R.id.secondInputId, "1")
        type(R.id.postcodeInput, "00-950")
        type(R.id.emailInputId, "Warszawa")
        host.click(R.id.actionButton)
        host.idle(5)
        assertTrue(host.shownFragments().any { it is CustomerDataFormFragment })
        assertTrue(host.texts().toString(), "Order step customer data" in host.texts())
        assertTrue(host.serverGet("enp/customers/addresses"), "\"street\":\"Ogrodowa\",\"house_number\":\"7\"" in host.serverGet("enp/customers/addresses"))
        host.views().filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        host.idle(1)
        val row = host.views().first { it is TextView && it.text.toString() == "Ogrodowa 7/1" }.parent as View
        assertTrue(host.texts(row).toString(), host.texts(row).containsAll(listOf("Ogrodowa 7/1", "00-950 Warszawa", "Jan Kowalski")))
        assertEquals(listOf(false, true), host.views().filterIsInstance<RadioButton>().map { it.isChecked })

        // On to the summary with it; back in the cart, checkout again opens the summary at once (one step), where the customer's
        // data is changed: a new phone number, and billing as a company with its name and tax number.
        host.click(R.id.submitButton)
        host.idle(5)
        host.tapRow("Bank transfer")
        assertTrue(host.texts().toString(), "Ogrodowa 7/1" in host.texts())
        while (host.shownFragments().none { it is CartFragment }) host.activity.onBackPressedDispatcher.onBackPressed().also { host.idle(2) }
        host.click(R.id.checkoutButton)
        host.idle(5)
        assertTrue(host.shownFragments().any { it is OrderSummaryFragment })
        host.views().first { it.id == CommonViewIds.headerId && it.isShown && it.hasOnClickListeners() }.performClick()
        host.idle()
        assertTrue(host.shownFragments().any { it is OrderChangePersonalDetailsFragment })
        (host.views().first { it is EditText && it.isShown && it.text.toString() == "600 100 200" } as EditText).setText("600 100 300")
        host.tapComposedText(host.activity.getString(TranslationStrings.companyTabTitle))
        type(CommonViewIds.companyNameInputId, "Nowak Sp. z o.o.")
        type(CommonViewIds.secondUserDataInputId, "5260250274")
        // The save button, where a finger reaches it.
        host.touch(host.views().first { it.id == R.id.primaryButton && it.isShown })
        host.idle(5)
        assertTrue(host.shownFragments().any { it is OrderSummaryFragment })
        val summary = host.texts()
        assertTrue(summary.toString(), summary.containsAll(listOf("Phone number format +48 600 100 300", "Nowak Sp. z o.o.", "Tax number format 5260250274", "Ogrodowa 7/1")))
        val kept = host.serverGet("enp/customers/addresses") + host.serverGet("enp/carts")
        assertTrue(kept, listOf("\"type\":\"company\"", "\"phone_number\":\"600100300\"", "\"accountAddress\":{\"first_name\":\"Anna\"").all { it in kept })
        assertEquals(2, Regex("\"nip\":\"5260250274\"").findAll(kept).count())
        // Back on the kept summary, "Order and pay" is drawn and takes a finger: the order is placed.
        host.touchComposed(host.activity.getString(R.string.orderSummaryPrimaryButton))
        host.idle(5)
        assertTrue(host.shownFragments().any { it is OrderCompletedFragment })
    }

    private fun type(id: Int, text: String) {
        host.activity.findViewById<EditText>(id)!!.setText(text)
        host.idle(1)
    }
}

package eu.welsalor.mobile.screens.cart

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView
import eu.welsalor.mobile.features.cart.CartFragment
import eu.welsalor.mobile.features.transportmethods.CccExpressInfoDialog
import eu.welsalor.mobile.features.transportmethods.GroupTransportInformationDialog
import eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.ZipCodeValidationDialog
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment
import eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Express delivery: the customer-data step checks the saved address's post code with the server (delivery today
 * reaches Warsaw's 00-04 areas) and marks it available; the order placed keeps the express delivery and its price. A guest
 * gives the post code in a dialog first, which refuses one outside the areas; the address form takes the accepted one, locked.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressDeliveryJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun theSavedAddressIsCheckedForDeliveryToday() {
        host.checkOut()
        // A finger on the info icon at the end of the method's name opens its dialog; one on the dialog's close icon closes it.
        val name = host.views().first { it is TextView && it.isShown && it.text.toString().trim() == "Express delivery today" } as TextView
        val at = IntArray(2).also(name::getLocationInWindow)
        val line = name.layout.getLineForOffset(name.text.length - 1)
        host.touchAt(name.rootView, at[0] + name.totalPaddingLeft + name.layout.getLineRight(line) - 12 * name.resources.displayMetrics.density, at[1] + name.totalPaddingTop + name.layout.getLineBaseline(line) - 12 * name.resources.displayMetrics.density)
        val info = host.shownFragments().filterIsInstance<CccExpressInfoDialog>().single().dialog!!.window!!.decorView
        assertTrue(host.texts(info).toString(), host.texts(info).containsAll(listOf("Ccc express info title", "Ccc express info description")))
        assertEquals("Ccc express info title", info.findViewById<TextView>(R.id.titleText)!!.text.toString())
        host.touch(info.findViewById(R.id.closeIcon)!!)
        assertTrue(host.shownFragments().none { it is CccExpressInfoDialog })
        // The courier's info icon opens its description's dialog; turning the phone then recreates the screen without a crash.
        val courier = host.views().first { it is TextView && it.isShown && it.text.toString().trim() == "Courier" } as TextView
        courier.getLocationInWindow(at)
        val end = courier.layout.getLineForOffset(courier.text.length - 1)
        host.touchAt(courier.rootView, at[0] + courier.totalPaddingLeft + courier.layout.getLineRight(end) - 12 * courier.resources.displayMetrics.density, at[1] + courier.totalPaddingTop + courier.layout.getLineBaseline(end) - 12 * courier.resources.displayMetrics.density)
        val group = host.shownFragments().filterIsInstance<GroupTransportInformationDialog>().single().dialog!!.window!!.decorView
        assertEquals("Delivery to your door in 1-2 working days", group.findViewById<TextView>(R.id.titleText)!!.text.toString())
        host.controller.recreate()
        host.idle()
        assertTrue(host.shownFragments().any { it is TransportMethodsFragment })
        host.tapRow("Express delivery today")

        assertTrue(host.shownFragments().any { it is CustomerDataFormFragment })
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Service available", "Polna 12/3", "00-950 Warszawa")))
        host.click(R.id.submitButton)
        host.idle(5)
        host.tapRow("Bank transfer")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Express delivery today", "274,98 zł")))
        host.click(R.id.primaryButton)
        host.idle(5)

        assertTrue(host.shownFragments().any { it is OrderCompletedFragment })
        val order = host.serverGet("enp/orders/3" /* after the data file's two past orders */)
        assertTrue(order, listOf("\"code\":\"delivery_today\"", "\"transport_total\":2499").all { it in order })

        // Logged out, a guest's express delivery asks for the post code first.
        while (host.shownFragments().none { it is CartFragment }) host.activity.onBackPressedDispatcher.onBackPressed().also { host.idle(2) }
        host.click(R.id.sixthTabIcon)
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        host.idle()
        host.tapComposedText(host.activity.getString(R.string.settingsOptionLogout))
        host.checkOutAsGuest(500101)
        host.tapRow("Express delivery today")

        // The post-code dialog: 80-266 lies outside the express areas, 00-950 inside; Confirm carries the one the form then shows, locked.
        val dialog = host.shownFragments().filterIsInstance<ZipCodeValidationDialog>().single()
        val window = dialog.dialog!!.window!!.decorView
        // Its title, field and worded Confirm lie one below the other.
        val parts = listOf(R.id.postCodeTitle, R.id.postCodeView, R.id.postCodeButton).map { window.findViewById<View>(it)!! }
        assertTrue(parts[0].bottom <= parts[1].top && parts[1].bottom <= parts[2].top)
        assertEquals("Post code confirm button", (parts[2] as PrimaryButtonView).text)
        val field = window.findViewById<EditText>(R.id.postcodeInput)!!
        field.setText("80-266")
        host.idle()
        assertTrue(host.texts(window).toString(), "Post code invalid error" in host.texts(window))
        field.setText("00-950")
        host.idle()
        assertFalse(host.texts(window).toString(), "Post code error" in host.texts(window))
        host.touch(window.findViewById(R.id.postCodeButton)!!)
        host.idle(5)
        assertTrue(host.shownFragments().any { it is CustomerDataFormFragment })
        val postCode = host.activity.findViewById<EditText>(R.id.postcodeInput)!!
        assertEquals("00-950", postCode.text.toString())
        assertFalse(postCode.isEnabled)
    }
}

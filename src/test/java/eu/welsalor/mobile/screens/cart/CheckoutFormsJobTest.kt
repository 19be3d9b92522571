package eu.welsalor.mobile.screens.cart

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J27: the checkout's customer-data step lists the account's saved delivery addresses; adding a new one opens the
 * address form, whose post code field gives its message for a wrong post code and keeps the form from being saved.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutFormsJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun theAddressFormShowsItsMessageForAWrongPostCode() {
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
    }
}

package eu.welsalor.mobile.screens.cart

import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J26 express delivery: the customer-data step checks the saved address's post code with the server (delivery today
 * reaches Warsaw's 00-04 areas) and marks it available; the order placed keeps the express delivery and its price.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressDeliveryJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun theSavedAddressIsCheckedForDeliveryToday() {
        host.checkOut()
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
    }
}

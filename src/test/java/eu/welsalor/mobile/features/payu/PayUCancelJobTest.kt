/*
 * Walks the app through checkout to PayU's chooser, then presses back on it twice: the first
 * cancel dialog is declined and the chooser stays, the second is confirmed and the single
 * OrderCompletedFragment shows the order number. backOnTheChooser does the press for both rounds
 * and checks that the dialog is showing with the translated cancel message before it hands the
 * dialog back, so each button is pressed on a dialog that is known to be the cancel dialog.
 */
package eu.welsalor.mobile.features.payu

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.payu.presentation.web.WebPaymentChooserFragment
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Cancel a payment: back on PayU's chooser asks whether to cancel the payment; declining keeps the chooser,
 * confirming closes the payment on the order's confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class PayUCancelJobTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own started host, and
     * close() shuts it after the test.
     */
    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    private fun backOnTheChooser(): AlertDialog {
        // Back goes through the activity's OnBackPressedDispatcher, the same path a system back
        // press takes, so whatever callback the chooser registered there is the one that runs.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        // getLatestDialog returns the newest dialog, so the second call picks up the new dialog
        // and not the one dismissed before; the cast fails if that dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The expected text is read through the activity's resources, so the check follows
        // whatever the app's string resources hold.
        assertEquals(host.activity.getString(TranslationStrings.cancelPaymentMessage), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        return dialog
    }

    @Test
    fun aCustomerCancelsThePayment() {
        host.checkOut()
        host.choosePayment("PayU online payment")
        host.click(R.id.primaryButton)
        host.idle(5)
        // The chooser must be on screen here, or the back press below would not reach its cancel
        // dialog.
        assertTrue(host.shownFragments().any { it is WebPaymentChooserFragment })

        backOnTheChooser().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        host.idle()
        assertTrue(host.shownFragments().any { it is WebPaymentChooserFragment })

        backOnTheChooser().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle(5)
        // single() fails the test when no OrderCompletedFragment is shown, and also when more than
        // one is.
        val completed = host.shownFragments().filterIsInstance<OrderCompletedFragment>().single()
        // For example, ORD/C004321/3 matches: the six digits may be any, while the tail must be
        // /3.
        assertTrue(completed.requireView().findViewById<TextView>(R.id.imageTitleText)!!.text.toString().matches(Regex("ORD/C\\d{6}/3")) /* the cart's number depends on how many carts the server opened before */)
    }
}

package eu.welsalor.mobile.features.cart

import android.Manifest
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeFragment
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.CommonViewIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Promo code: from the Cart tab, a wrong code and then the data file's SPRING10 on the guest's cart, then removed. */
@RunWith(RobolectricTestRunner::class)
class PromoCodeJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    private val summary: View get() = host.activity.findViewById(R.id.summaryPreviewView)!!

    @After
    fun close() = host.close()

    @Test
    fun aWrongCodeIsRefusedAndSpring10TakesTenPercentOffTheTotal() {
        assertEquals(200, host.putInGuestCart(500101))
        host.click(R.id.firstTabIcon)

        summary.findViewById<View>(R.id.priceSubtitle)!!.performClick()
        host.idle()
        // A tap into the field takes typing; a tap on its scan icon opens the scanner, whose code returns to the field.
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        val input = host.shownFragments().filterIsInstance<EnterPromoCodeFragment>().single().requireView().findViewById<TextView>(R.id.codeInput)!!
        tap(input, 10f)
        assertTrue(input.hasFocus())
        // A finger on the text just left of the icon, where the sheet's padding moves the field in the window: no scanner.
        val at = IntArray(2).also { input.getLocationInWindow(it) }
        host.touchAt(input.rootView, at[0] + input.width - input.compoundDrawables[2].bounds.width() - 4f, at[1] + 5f)
        assertTrue(at[0] > 4 && host.views().none { it is com.journeyapps.barcodescanner.DecoratedBarcodeView && it.isShown })
        tap(input, input.right - 1f)
        host.scan("SPRING10", BarcodeFormat.QR_CODE)
        val sheet = host.shownFragments().filterIsInstance<EnterPromoCodeFragment>().single().requireView()
        assertEquals("SPRING10", sheet.findViewById<TextView>(R.id.codeInput)!!.text.toString())
        sheet.findViewById<TextView>(R.id.codeInput)!!.text = "WINTER99"
        sheet.findViewById<View>(R.id.applyButton)!!.performClick()
        host.idle()
        assertEquals(host.activity.getString(TranslationStrings.promoCodeIncorrect),
            sheet.findViewById<TextInputLayout>(R.id.codeLayout)!!.error.toString())

        sheet.findViewById<TextView>(R.id.codeInput)!!.text = "SPRING10"
        sheet.findViewById<View>(R.id.applyButton)!!.performClick()
        host.idle()

        assertFalse(host.shownFragments().any { it is EnterPromoCodeFragment })
        val texts = host.texts(summary)
        assertTrue(texts.toString(), "225,00 zł" in texts && "249,99 zł" !in texts)

        // Removed with the code's icon and Remove on its dialog: the server's cart drops the code and its discount.
        host.views().first { it.id == CommonViewIds.sliderId && it.isShown }.performClick()
        host.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        val cart = host.serverGet("enp/carts")
        assertTrue(cart, "SPRING10" !in cart && "\"total\":24999," in cart)
    }

    private fun tap(view: View, x: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, 5f, 0))
        host.idle()
    }
}

package eu.welsalor.mobile.features.scanner

import android.Manifest
import android.os.Handler
import android.os.Message
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.categories.CategoriesResourceIds
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragment
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J21: the Categories tab's barcode button opens the scanner; a scanned catalogue EAN opens its product's details,
 * an unknown EAN shows the not-found message.
 */
@RunWith(RobolectricTestRunner::class)
class ScannerJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun aScannedEanOpensItsProductAndAnUnknownOneIsNotFound() {
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        host.click(R.id.secondTabIcon)
        host.clickComposed(CategoriesResourceIds.searchByBarcodeButton)
        scan("5901234123457")
        assertTrue(host.shownFragments().any { it is ProductDetailsFragment })
        assertTrue(host.texts().contains("Runner Low"))

        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        host.clickComposed(CategoriesResourceIds.searchByBarcodeButton)
        scan("4006381333931")
        val dialog = host.activity.supportFragmentManager.fragments.filterIsInstance<ScannedProductNotFoundDialog>().single().requireDialog()
        assertTrue(dialog.isShowing && host.texts(dialog.window!!.decorView).contains(host.activity.getString(TranslationStrings.scannedProductNotFoundMessage)))
    }

    /** Hands the shown scanner a decoded EAN-13 the way the library's decoder thread does: a decode-succeeded message. */
    private fun scan(ean: String) {
        val scanner = host.shownFragments().filterIsInstance<SearchProductByBarcodeFragment>().single()
        val view = host.views(scanner.requireView()).filterIsInstance<DecoratedBarcodeView>().single().barcodeView
        val callback = BarcodeView::class.java.getDeclaredField("resultCallback").apply { isAccessible = true }.get(view) as Handler.Callback
        callback.handleMessage(Message.obtain(null, R.id.zxing_decode_succeeded, BarcodeResult(Result(ean, null, null, BarcodeFormat.EAN_13), null)))
        host.idle()
    }
}

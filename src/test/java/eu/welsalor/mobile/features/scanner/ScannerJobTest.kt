package eu.welsalor.mobile.features.scanner

import android.Manifest
import com.google.zxing.BarcodeFormat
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
 * The Categories tab's barcode button opens the scanner; a scanned catalogue EAN opens its product's details,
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
        // A barcode held before the camera is decoded in several frames; it opens its product once.
        host.scan("5901234123457", BarcodeFormat.EAN_13, frames = 3)
        assertTrue(host.shownFragments().any { it is ProductDetailsFragment })
        assertTrue(host.texts().contains("Runner Low"))

        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        host.clickComposed(CategoriesResourceIds.searchByBarcodeButton)
        host.scan("4006381333931", BarcodeFormat.EAN_13)
        val dialog = host.activity.supportFragmentManager.fragments.filterIsInstance<ScannedProductNotFoundDialog>().single().requireDialog()
        assertTrue(dialog.isShowing && host.texts(dialog.window!!.decorView).contains(host.activity.getString(TranslationStrings.scannedProductNotFoundMessage)))
    }
}

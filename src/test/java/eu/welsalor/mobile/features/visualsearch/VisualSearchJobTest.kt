package eu.welsalor.mobile.features.visualsearch

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.categories.CategoriesResourceIds
import eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchProductListFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Categories tab's search-by-photo button opens the visual search camera; a photo picked from the
 * gallery (the system picker's result) is searched for on the server and the similar products are listed.
 */
@RunWith(RobolectricTestRunner::class)
class VisualSearchJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun aPickedPhotoListsSimilarProducts() {
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        host.click(R.id.secondTabIcon)
        host.clickComposed(CategoriesResourceIds.searchByPhotoButton)
        host.click(VisualSearchViewIds.switchCameraButtonId)

        // The system's photo picker answers with a content uri of the media provider, whose photo is a 60x80 PNG.
        val picker = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals("android.provider.action.PICK_IMAGES", picker.intent.action)
        Robolectric.setupContentProvider(PickedPhotos::class.java, "media")
        val photo = Uri.parse("content://media/picker/0/1")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(host.application.contentResolver).registerInputStream(photo, ByteArrayInputStream(png.toByteArray()))
        shadowOf(host.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        host.idle()
        // The preview shows the photo; a finger on its search button searches.
        host.touchComposed(host.activity.getString(R.string.visualSearchPreviewSearch))

        assertTrue(host.shownFragments().any { it is VisualSearchProductListFragment })
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Runner Low", "249,99 zł")))
    }
}

/** The system's media provider, as far as the picker's uri needs it: the photo is read as a stream. */
class PickedPhotos : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/png"
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/*
 * Decodes the image behind a content Uri into a Bitmap on the IO dispatcher. It returns null
 * instead of throwing when decoding fails.
 */
package eu.welsalor.mobile.features.visualsearch.camera.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class BitmapDecoder(private val applicationContext: Context) {

    suspend fun fromUri(uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
        return@withContext try {
            // ImageDecoder exists only from API 28, so older devices use the MediaStore call.
            if (Build.VERSION.SDK_INT < 28) {
                MediaStore.Images.Media.getBitmap(applicationContext.contentResolver, uri)
            } else {
                val source = ImageDecoder.createSource(applicationContext.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            }
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }
}

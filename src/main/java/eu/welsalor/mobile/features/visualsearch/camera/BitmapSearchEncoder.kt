/*
 * Turns a bitmap into a Base64 string for search, after scaling it to at most 450 by 550 pixels.
 */
package eu.welsalor.mobile.features.visualsearch.camera

import android.graphics.Bitmap
import eu.welsalor.mobile.features.visualsearch.camera.bitmap.encodeToBase64
import eu.welsalor.mobile.features.visualsearch.camera.bitmap.scale

class BitmapSearchEncoder {
    suspend fun encodeForSearch(bitmap: Bitmap): String = bitmap
        .scale(maxWidth = 450, maxHeight = 550)
        .encodeToBase64()
}

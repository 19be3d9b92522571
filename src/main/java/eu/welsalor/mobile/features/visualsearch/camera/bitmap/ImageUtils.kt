/*
 * Bitmap helpers for preparing images: shrinking to fit a box using ImageSize, encoding to a
 * Base64 JPEG string on the IO dispatcher, and rotating by whole degrees.
 */
package eu.welsalor.mobile.features.visualsearch.camera.bitmap

import android.graphics.Bitmap
import android.util.Base64
import androidx.core.graphics.rotationMatrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

fun Bitmap.scale(maxWidth: Int, maxHeight: Int): Bitmap {
    val scaledSize = ImageSize(this.width, this.height).fitWithin(
        maxWidth = maxWidth,
        maxHeight = maxHeight,
    )

    // filter set to true applies bilinear smoothing while resizing.
    return Bitmap.createScaledBitmap(
        this,
        scaledSize.width,
        scaledSize.height,
        true,
    )
}

suspend fun Bitmap.encodeToBase64(): String = withContext(Dispatchers.IO) {
    val outputStream = ByteArrayOutputStream()
    // Quality 100 gives the highest JPEG quality. The whole encoded image is held in memory, and
    // Base64.DEFAULT adds line breaks to the output.
    this@encodeToBase64.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    return@withContext Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
}

fun Bitmap.rotateBitmap(rotationDegrees: Int): Bitmap {
    val matrix = rotationMatrix(rotationDegrees.toFloat())
    // The output is sized to contain the rotated bounds, so rotations that are not multiples of 90
    // degrees produce larger dimensions.
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}

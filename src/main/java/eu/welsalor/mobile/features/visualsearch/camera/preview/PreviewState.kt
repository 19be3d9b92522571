/*
 * Loading may carry the latest frame, Image a final bitmap, Hidden nothing.
 */
package eu.welsalor.mobile.features.visualsearch.camera.preview

import android.graphics.Bitmap

internal sealed class PreviewState {

    data class Loading(val latestPreviewFrame: Bitmap? = null) : PreviewState()
    data class Image(val bitmap: Bitmap) : PreviewState()
    object Hidden : PreviewState()
}

/*
 * Lists the ways images can be obtained: a resource id, a drawable loaded by name, or an OkHttp
 * call factory.
 */
package eu.welsalor.mobile.utils.imageloader.glide

import android.graphics.drawable.Drawable
import okhttp3.Call

sealed class ImageLoaderSource {
    class Resource protected constructor() : ImageLoaderSource() {
        var resId = 0
            private set
    }

    abstract class DrawableLoader : ImageLoaderSource() {
        abstract fun loadDrawable(name: String): Drawable
    }

    class OkHttpLoader(val callFactory: Call.Factory) : ImageLoaderSource()
}

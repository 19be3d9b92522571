/*
 * Gives the image loader its settings: images are fetched through an OkHttp call factory that
 * wraps the injected, unauthenticated client, and a drawable resource value is handed out as well.
 */
package eu.welsalor.mobile.utils.imageloader.glide.real

import dagger.Lazy
import eu.welsalor.mobile.backend.okhttputils.LazyCallFactory
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderConfig
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderSource
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient

class RealGlideConfig @Inject constructor(
    @Named("enpNoAuthOkHttpClient") enpNoAuthOkHttpClientLazy: Lazy<OkHttpClient>
) : ImageLoaderConfig {

    /**
     * Built once per instance, so every read of source returns this same object.
     */
    private val config: ImageLoaderSource = ImageLoaderSource.OkHttpLoader(
        LazyCallFactory(lazyFactory = enpNoAuthOkHttpClientLazy)
    )

    private val placeholderResId: Int = DrawableResources.drawableUpperG
    override val source: ImageLoaderSource
        get() = config
    override val cacheSize: Int
        get() = placeholderResId
}

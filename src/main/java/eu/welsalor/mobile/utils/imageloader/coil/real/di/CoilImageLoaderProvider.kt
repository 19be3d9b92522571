/*
 * Builds a Coil ImageLoader whose component registry adds an SVG decoder and whose network calls
 * go through the client held by HttpClientHolder; each call creates a new loader.
 */
package eu.welsalor.mobile.utils.imageloader.coil.real.di

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import eu.welsalor.mobile.httpclient.HttpClientHolder

object CoilImageLoaderProvider {
    fun provideImageLoader(applicationContext: Context): ImageLoader {
        return ImageLoader.Builder(applicationContext)
            .components(
                ComponentRegistry.Builder()
                    .add(
                        SvgDecoder.Factory()
                    )
                    .build()
            )
            .callFactory(HttpClientHolder.client)
            .build()
    }
}

/*
 * Supplies the image loader configuration; the application context is expected to implement it.
 */
package eu.welsalor.mobile.utils.imageloader.glide

interface ImageLoaderConfigProvider {
    val imageLoaderConfig: ImageLoaderConfig
}

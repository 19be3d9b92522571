/*
 * Describes an image loader setup: its cache size and where images come from.
 */
package eu.welsalor.mobile.utils.imageloader.glide

interface ImageLoaderConfig {
    val cacheSize: Int
    val source: ImageLoaderSource
}

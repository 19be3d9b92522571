/*
 * Casts the application context to ImageLoaderConfigProvider, and throws ClassCastException if it
 * does not implement it.
 */
package eu.welsalor.mobile.utils.imageloader.glide

import android.content.Context

fun Context.getImageLoaderConfig(): ImageLoaderConfig {
    return (applicationContext as ImageLoaderConfigProvider).imageLoaderConfig
}

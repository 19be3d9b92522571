/*
 * Reports a selected URL string.
 */
package eu.welsalor.mobile.features.modularview

fun interface UrlCallback {
    fun onUrlSelected(url: String)
}

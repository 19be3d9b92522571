/*
 * Requests navigation to a URL; its signature matches ExternalUrlCallback.
 */
package eu.welsalor.mobile.features.modularview

fun interface UrlNavigator {
    fun navigateToUrl(url: String)
}

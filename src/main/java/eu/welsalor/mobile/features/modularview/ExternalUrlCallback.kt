/*
 * Asks the host to open a URL; the method has the same signature as UrlNavigator's.
 */
package eu.welsalor.mobile.features.modularview

fun interface ExternalUrlCallback {
    fun navigateToUrl(url: String)
}

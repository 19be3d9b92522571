/*
 * Outcome of browser detection, which selects how openUrl opens a link.
 */
package eu.welsalor.mobile.screens.web

internal enum class BrowserKind {
    CustomTabs,
    WebView,
    None
}

/*
 * Opens a URL through the best path the device offers. Links ending in .pdf are first routed
 * through an online document viewer. The package manager is then asked which apps can view http
 * links, and whether any of them offers a Custom Tabs service.
 */
package eu.welsalor.mobile.screens.web

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import timber.log.Timber

private fun queryBrowsableApps(packageManager: PackageManager): List<String> {
    // An http URI with an empty host matches apps that handle web links in general, not one
    // particular site.
    val activityIntent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))

    return packageManager.queryIntentActivities(activityIntent, 0)
        .map { it.activityInfo.packageName }
}

private fun resolveBrowserKind(packageManager: PackageManager): BrowserKind {
    val availableBrowsers = queryBrowsableApps(packageManager)
    val browserKind = when {
        // The empty check must come first, because any() on an empty list is false and would
        // otherwise give WebView.
        availableBrowsers.isEmpty() -> BrowserKind.None
        hasCustomTabsService(packageManager, availableBrowsers) -> BrowserKind.CustomTabs
        else -> BrowserKind.WebView
    }
    return browserKind
}

private fun hasCustomTabsService(packageManager: PackageManager, availableBrowsers: List<String>): Boolean =
    availableBrowsers.any { packageName ->
        val serviceIntent = Intent()
        // A browser counts as Custom Tabs capable if its package resolves a service for this
        // action.
        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
        serviceIntent.setPackage(packageName)
        packageManager.resolveService(serviceIntent, 0) != null
    }

/**
 * The caller decides what to do when browsers exist but none of them supports Custom Tabs.
 */
fun Context.openUrl(url: String, customTabFallback: (String) -> Unit) {
    val updatedUrl = wrapForViewer(url)
    val packageManager = this.packageManager

    when (resolveBrowserKind(packageManager)) {
        BrowserKind.CustomTabs -> CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(updatedUrl))

        // The device is not fully CustomTab compatible
        BrowserKind.WebView -> customTabFallback(updatedUrl)

        // No app at all to handle Intent.ACTION_VIEW
        BrowserKind.None -> Timber.w("open url failed: no app that can handle Intent.ACTION_VIEW")
    }
}

private fun isPdfUrl(url: String): Boolean {
    // The lowercase copy makes the extension check case-insensitive, so ".PDF" also matches.
    val path = url.lowercase()
    // URLs already wrapped for the document viewer are not wrapped again
    return path.endsWith(".pdf") && !path.contains("https://docs.google.com/gview?embedded=true&url=")
}

fun wrapForViewer(url: String): String =
    if (isPdfUrl(url)) "https://docs.google.com/gview?embedded=true&url=$url" else url

/*
 * Returns a URL's creative_name query parameter, or null when missing or failing.
 */
package eu.welsalor.mobile.data.ixlera.internal.infoboxcontent

import android.net.Uri

internal fun extractCreativeName(url: String?): String? {
    return runCatching { url?.let { Uri.parse(it) }?.getQueryParameter("creative_name") }.getOrNull()
}

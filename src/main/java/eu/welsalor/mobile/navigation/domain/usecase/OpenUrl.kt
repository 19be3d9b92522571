package eu.welsalor.mobile.navigation.domain.usecase

import android.webkit.URLUtil
import eu.welsalor.mobile.domain.usecase.deeplinks.ParseDeepLink

/**
 * A use case to open a URL.
 *
 * If the URL is a network URL, opens it as a website.
 * Otherwise, resolves it as a deep-link and opens the corresponding app screen.
 */
class OpenUrl(
    private val openDeepLink: OpenDeepLink,
    private val openWebsite: OpenWebsiteScreen,
    private val resolveDeepLink: ParseDeepLink,
) {
    fun open(url: String) {
        // Only http and https URLs open as a website. Everything else goes to deep-link parsing.
        if (URLUtil.isNetworkUrl(url)) {
            openWebsite(url)
        } else {
            openDeepLink.openDeepLink(resolveDeepLink.parse(url))
        }
    }
}

/*
 * Turns an incoming URI into a DeepLink, or null when nothing should be opened here. Null, blank
 * and AppsFlyer URIs stop at resolveDeepLink. Other URIs go to resolveLink, which records a
 * push-open event when the URI carries a title and body. It then tries the custom-scheme resolver
 * and falls back to the app-link resolver.
 */
package eu.welsalor.mobile.data.deeplinks

import android.net.Uri
import eu.welsalor.mobile.data.deeplinks.resolvers.AppLinkResolver
import eu.welsalor.mobile.data.deeplinks.resolvers.AppsFlyerLinkResolver
import eu.welsalor.mobile.data.deeplinks.resolvers.DeepLinkResolver
import eu.welsalor.mobile.domain.data.deeplinks.DeepLinkResolver as DeepLinkUriResolver
import eu.welsalor.mobile.domain.model.deeplinks.DeepLink
import eu.welsalor.mobile.tracking.TrackInfoMessage
import eu.welsalor.mobile.utils.string.getQueryParameter

class DeepLinkRepository(
    private val trackMobilePushOpened: TrackInfoMessage,
    private val deepLinkResolver: DeepLinkResolver,
    private val appLinkResolver: AppLinkResolver,
    private val appsFlyerResolver: AppsFlyerLinkResolver,
) : DeepLinkUriResolver {

    override suspend fun resolveDeepLink(uri: Uri?): DeepLink? {
        if (uri == null || uri.toString().isBlank()) {
            return null
        }
        // AppsFlyer links are checked first and resolve to null here, they are left to the AppsFlyer SDK.
        return if (appsFlyerResolver.isAppsFlyerLink(uri)) {
            null
        } else {
            resolveLink(uri)
        }
    }

    private suspend fun resolveLink(uri: Uri?): DeepLink? {
        if (uri == null) {
            return null
        }

        // Push-open tracking runs before the link is resolved.
        trackPushOpen(uri)

        // resolveIfDeepLink returns null for URIs it does not accept as app scheme; only those
        // reach tryResolve, which may issue a network request.
        return deepLinkResolver.resolveIfDeepLink(uri) ?: appLinkResolver.tryResolve(uri)
    }

    private fun trackPushOpen(deeplinkUri: Uri) {
        val uri = deeplinkUri.toString()
        // Both title and body must be present; if either is missing, no event is sent and
        // resolution still goes ahead.
        val title = uri.getQueryParameter("title") ?: return
        val message = uri.getQueryParameter("body") ?: return
        trackMobilePushOpened.trackInfoMessage(title, message)
    }
}

package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.model.deeplinks.DeepLink
import eu.welsalor.mobile.domain.usecase.deeplinks.ParseDeepLink
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.tracking.TrackAuthContext

class DeepLinkNavigator(
    private val openUrl: OpenUrl,
    private val resolveDeepLink: ParseDeepLink,
    private val setAuthPlaceContext: TrackAuthContext,
) {
    /**
     * The URL is always opened. Parsing only decides whether the BelneTra auth context is set, which
     * happens before opening.
     */
    fun handleUrl(url: String) {
        val deepLink = resolveDeepLink.parse(url)
        if (deepLink == DeepLink.BelneTraOffline) {
            setAuthPlaceContext.setAuthContext(ScreenType.BelneTra)
        }
        openUrl.open(url)
    }
}

/*
 * Asks the AppsFlyer service whether a URI is one of its supported links.
 */
package eu.welsalor.mobile.data.deeplinks.resolvers

import android.net.Uri
import eu.welsalor.mobile.domain.data.appsflyer.AppsFlyerService

class AppsFlyerLinkResolver(private val appsFlyerSdk: AppsFlyerService) {
    fun isAppsFlyerLink(uri: Uri): Boolean {
        return appsFlyerSdk.isSupportedLink(uri)
    }
}

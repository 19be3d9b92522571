/*
 * Resolves the intent's deep link through the AppsFlyer service, writes the resolved URI back into
 * the intent and, for an "Ixlera" issuer, also attaches the link. An intent without data returns
 * null untouched.
 */
package eu.welsalor.mobile.domain.usecase.appsflyer

import android.content.Intent
import android.net.Uri
import eu.welsalor.mobile.domain.data.appsflyer.AppsFlyerService

class DeepLinkIntentHandler(
    private val sdk: AppsFlyerService
) {

    /**
     * Only an exact match of the "issuer" extra to "Ixlera" counts.
     */
    private fun Intent.hasIxleraIssuer(): Boolean {
        return getStringExtra("issuer") == "Ixlera"
    }

    fun handleDeepLink(intent: Intent): Uri? {
        return intent.data?.let { uri ->
            val updatedUri = sdk.resolveDeepLink(uri)
            intent.data = updatedUri

            if (intent.hasIxleraIssuer()) {
                // Gets the unresolved uri, because intent.data already holds the resolved one at
                // this point.
                sdk.attachDeepLink(intent, uri)
            }

            updatedUri
        }
    }
}

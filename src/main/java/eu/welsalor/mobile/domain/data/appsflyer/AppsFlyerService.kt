/*
 * Declares a service that accepts Android intents and Uris for deep linking, exposes links as a
 * Flow, and takes push tokens, consent, anonymity and user-id settings and named events with
 * parameter maps.
 */
package eu.welsalor.mobile.domain.data.appsflyer

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.Flow

interface AppsFlyerService {

    fun start()

    fun handleIntent(intent: Intent, context: Context)

    fun getDeepLinks(): Flow<Uri>

    fun attachDeepLink(intent: Intent, uri: Uri)

    fun resolveDeepLink(uri: Uri): Uri

    fun isSupportedLink(uri: Uri): Boolean

    fun registerPushToken(context: Context, token: String)

    fun setGdprConsent(isGdprConsentGiven: Boolean)

    fun setAnonymousMode(isAnonymous: Boolean)

    fun setCustomerUserId(uid: String)

    fun logEvent(eventName: String, params: Map<String, Any?>)

    fun enableTracking()
}

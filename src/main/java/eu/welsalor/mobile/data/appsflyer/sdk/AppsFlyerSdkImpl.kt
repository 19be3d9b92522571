/*
 * Wraps the AppsFlyer library singleton behind AppsFlyerService and keeps a little state of its
 * own around it. start configures the SDK and subscribes handleDeepLink, whose found links are
 * pushed into a conflated channel that getDeepLinks exposes as a flow. Events go to the SDK only
 * after enableTracking has run. enableTracking also starts the SDK session once a resumed activity
 * is available. resolveDeepLink rewrites UTM-tagged links into AppsFlyer parameter names before
 * they are handled.
 */
package eu.welsalor.mobile.data.appsflyer.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import eu.welsalor.mobile.data.appsflyer.AppsFlyerIdSource
import eu.welsalor.mobile.domain.data.appsflyer.AppsFlyerService
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class AppsFlyerSdkImpl(
    private val context: Context,
    private val config: AppsFlyerIdSource,
    private val topActivityHolder: TopActivityHolder<Activity>,
    private val coroutineScope: CoroutineScope,
) : AppsFlyerService {

    /**
     * Set only by enableTracking and never reset here; while false, logEvent drops events rather
     * than queuing them.
     */
    private var trackingEnabled = false
    /**
     * Conflated, so only the newest unread link is kept: a second link arriving before collection
     * replaces the first, and trySend never suspends.
     */
    private val deepLinkFlow = Channel<Uri>(Channel.CONFLATED)

    override fun start() {
        val appsFlyerLib = AppsFlyerLib.getInstance()
        // A null listener is passed, so no conversion-data callbacks are registered here.
        appsFlyerLib.init(config.getAppsFlyerId(), null, context)
        appsFlyerLib.setOneLinkCustomDomain("app.shop.example")
        appsFlyerLib.addPushNotificationDeepLinkPath("push_link")
        // Results of deep-link resolution arrive in handleDeepLink, which forwards found links to
        // deepLinkFlow.
        appsFlyerLib.subscribeForDeepLink(::handleDeepLink)
        appsFlyerLib.setDebugLog(false)
    }

    override fun setGdprConsent(isGdprConsentGiven: Boolean) {
        // The single flag is passed for both GDPR consent values, so they are granted or withheld
        // together.
        AppsFlyerConsent.forGDPRUser(isGdprConsentGiven, isGdprConsentGiven).let {
            AppsFlyerLib.getInstance().setConsentData(it)
        }
    }

    override fun setAnonymousMode(isAnonymous: Boolean) {
        AppsFlyerLib.getInstance().anonymizeUser(isAnonymous)
    }

    override fun resolveDeepLink(uri: Uri): Uri {
        val rawUriString = uri.toString()
        val rawSourceMedium = uri.getQueryParameter("utm_source")
        val rawAffiliate = uri.getQueryParameter("utm_campaign")
        if (rawSourceMedium == null && rawAffiliate == null) {
            return uri
        }

        // Maps UTM parameters to their AppsFlyer equivalents and marks the link as retargeting
        val mappedUri = rawUriString
            .replace("utm_source", "pid")
            .replace("utm_campaign", "c")
            .plus("&is_retargeting=true")
            .let(Uri::parse)
        // Values come from the original URI, so a parameter that was absent maps to null here.
        val trackingMap = mapOf(
                "pid" to rawSourceMedium,
                "c" to rawAffiliate,
                "is_retargeting" to "true"
        )
        AppsFlyerLib.getInstance().appendParametersToDeepLinkingURL(mappedUri.host, trackingMap)
        return mappedUri
    }

    override fun setCustomerUserId(uid: String) {
        AppsFlyerLib.getInstance().setCustomerUserId(uid)
    }

    override fun logEvent(eventName: String, params: Map<String, Any?>) {
        if (trackingEnabled) AppsFlyerLib.getInstance().logEvent(context, eventName, params)
    }

    override fun handleIntent(intent: Intent, context: Context) {
        AppsFlyerLib.getInstance().performOnDeepLinking(intent, context)
    }

    override fun attachDeepLink(intent: Intent, uri: Uri) {
        // The extra key matches the push deep-link path registered in start, which lets the SDK
        // find the link in a push intent.
        intent.putExtra("push_link", uri.toString())
    }

    override fun getDeepLinks(): Flow<Uri> = deepLinkFlow.receiveAsFlow()

    override fun enableTracking() {
        // Repeat calls are no-ops, so the session start is launched at most once per instance.
        if (trackingEnabled) return
        // The launched coroutine suspends until an activity is resumed, so the SDK start may
        // happen well after this method returns.
        coroutineScope.launch {
            AppsFlyerLib.getInstance().start(
                topActivityHolder.awaitActivity(Lifecycle.State.RESUMED, Activity::class), config.getAppsFlyerId()
            )
        }
        // Set right away, before the launched start has run, so logEvent forwards events
        // immediately.
        trackingEnabled = true
    }

    /**
     * The host must be one of the two domains or a subdomain of one.
     */
    override fun isSupportedLink(uri: Uri): Boolean =
        listOf("app.shop.example", "shop.onelink.example").any { uri.host == it || uri.host?.endsWith(".$it") == true }

    override fun registerPushToken(context: Context, token: String) {
        // Hands the push token to the SDK as its uninstall-tracking token.
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
    }

    private fun handleDeepLink(deepLinkResult: DeepLinkResult) {
        // Only FOUND results are used, and a null or blank deep-link value is ignored.
        if (deepLinkResult.status == DeepLinkResult.Status.FOUND) {
            deepLinkResult.deepLink.deepLinkValue?.let {
                if (it.isNotBlank()) {
                    deepLinkFlow.trySend(Uri.parse(it))
                }
            }
        }
    }
}

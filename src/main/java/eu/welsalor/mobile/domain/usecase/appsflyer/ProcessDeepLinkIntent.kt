/*
 * Forwards an intent to the AppsFlyer service only when it carries a data URI; intents without one
 * are ignored.
 */
package eu.welsalor.mobile.domain.usecase.appsflyer

import android.content.Context
import android.content.Intent
import eu.welsalor.mobile.domain.data.appsflyer.AppsFlyerService

class ProcessDeepLinkIntent(private val sdk: AppsFlyerService) {
    fun processIntent(intent: Intent, context: Context) {
        if (intent.data != null) {
            sdk.handleIntent(intent, context)
        }
    }
}

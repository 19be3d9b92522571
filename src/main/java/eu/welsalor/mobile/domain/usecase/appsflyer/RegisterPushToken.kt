/*
 * Passes the context and push token straight to the AppsFlyer service, with no checks here.
 */
package eu.welsalor.mobile.domain.usecase.appsflyer

import android.content.Context
import eu.welsalor.mobile.domain.data.appsflyer.AppsFlyerService

class RegisterPushToken(private val sdk: AppsFlyerService) {
    fun register(context: Context, token: String) {
        sdk.registerPushToken(context, token)
    }
}

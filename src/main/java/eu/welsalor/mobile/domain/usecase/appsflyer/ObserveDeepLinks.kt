/*
 * Exposes the AppsFlyer service's deep-link flow unchanged, so collectors receive exactly what
 * that flow emits.
 */
package eu.welsalor.mobile.domain.usecase.appsflyer

import android.net.Uri
import eu.welsalor.mobile.domain.data.appsflyer.AppsFlyerService
import kotlinx.coroutines.flow.Flow

class ObserveDeepLinks(
    private val appsFlyerSdk: AppsFlyerService
) {

    fun getDeepLinks(): Flow<Uri> {
        return appsFlyerSdk.getDeepLinks()
    }
}

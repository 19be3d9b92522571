/*
 * Decides how to update the app. It parses the installed version and asks UpdateState whether an
 * update applies. It then picks a flow by main mobile service: a Huawei device goes straight to
 * the fallback resolver. Any other service type tries the Google flow first and drops to the
 * fallback when that throws GoogleInAppUpdateException. Any other exception is logged and returned
 * as Error rather than thrown.
 */
package eu.welsalor.mobile.inappupdate.internal

import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.domain.model.marketconfig.AppVersionsInfo
import eu.welsalor.mobile.inappupdate.internal.fallback.UpdateFlowResolver
import eu.welsalor.mobile.inappupdate.internal.google.GoogleInAppUpdateException
import eu.welsalor.mobile.inappupdate.internal.google.GoogleInAppUpdater
import eu.welsalor.mobile.libraries.utils.version.AppVersion
import eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider
import eu.welsalor.mobile.mobileservices.core.MobileServiceType

import timber.log.Timber

internal class InternalUpdater(
    private val googleInAppUpdater: GoogleInAppUpdater,
    private val getMainMobileServicesProvider: AvailabilityProvider,
    private val inAppUpdateFallback: UpdateFlowResolver,
    private val appConfig: AppConfig
) {

    suspend fun checkForUpdate(
        appVersionsInfo: AppVersionsInfo
    ): InternalUpdateResult = try {
        // A version name that won't parse makes !! throw, and the outer catch turns that into
        // Error.
        val installed = AppVersion.parseOrNull(appConfig.versionName)!!
        when (val state = UpdateState.resolve(appVersionsInfo, installed)) {
            is UpdateState.None -> InternalUpdateResult.UpToDate

            else -> {
                when (getMainMobileServicesProvider()) {
                    MobileServiceType.Huawei -> inAppUpdateFallback.resolve(state)

                    else -> try {
                        googleInAppUpdater.startUpdateFlow(state)
                    } catch (e: GoogleInAppUpdateException) {
                        // The Google update flow failed, so the fallback flow is used instead
                        Timber.d(e)
                        inAppUpdateFallback.resolve(state)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // This also catches exceptions from the fallback resolver, including one thrown after the
        // Google flow has already failed.
        Timber.d(e)
        InternalUpdateResult.Error(e)
    }
}

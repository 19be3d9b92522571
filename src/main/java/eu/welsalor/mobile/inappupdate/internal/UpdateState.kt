/*
 * Sorts the running app version into one of three update states by comparing it with the
 * configured mandatory and optional versions.
 */
package eu.welsalor.mobile.inappupdate.internal

import eu.welsalor.mobile.domain.model.marketconfig.AppVersionsInfo
import eu.welsalor.mobile.libraries.utils.version.AppVersion

internal sealed class UpdateState {

    companion object {

        fun resolve(appVersionsInfo: AppVersionsInfo, currentAppVersion: AppVersion): UpdateState {
            val mandatoryAppVersion = appVersionsInfo.mandatoryAppVersion
            val optionalAppVersion = appVersionsInfo.optionalAppVersion
            // The mandatory check runs first, so a version below both thresholds yields Mandatory.
            // A null threshold is skipped. A version equal to a threshold counts as up to date.
            // For example, being only below optional gives Optional, and being below neither gives
            // None.
            return when {
                mandatoryAppVersion != null && currentAppVersion < mandatoryAppVersion -> {
                    Mandatory(mandatoryAppVersion)
                }

                optionalAppVersion != null && currentAppVersion < optionalAppVersion -> {
                    Optional(optionalAppVersion)
                }

                else -> None
            }
        }
    }

    data class Mandatory(val version: AppVersion) : UpdateState()

    data class Optional(val version: AppVersion) : UpdateState()

    object None : UpdateState()
}

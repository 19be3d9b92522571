/*
 * Starts an update check against the given version information.
 */
package eu.welsalor.mobile.inappupdate

import eu.welsalor.mobile.domain.model.marketconfig.AppVersionsInfo

interface InAppUpdater {
    fun checkForUpdate(appVersionsInfo: AppVersionsInfo)
}

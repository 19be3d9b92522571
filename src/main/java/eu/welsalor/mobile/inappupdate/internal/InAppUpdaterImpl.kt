/*
 * Runs the update check in the given coroutine scope and hands only fallback outcomes to the
 * router.
 */
package eu.welsalor.mobile.inappupdate.internal

import eu.welsalor.mobile.domain.model.marketconfig.AppVersionsInfo
import eu.welsalor.mobile.inappupdate.InAppUpdater
import eu.welsalor.mobile.inappupdate.internal.fallback.UpdateResultRouter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InAppUpdaterImpl(
    private val internalUpdater: InternalUpdater,
    private val fallbackResultHandler: UpdateResultRouter,
    private val coroutineScope: CoroutineScope
) : InAppUpdater {

    override fun checkForUpdate(appVersionsInfo: AppVersionsInfo) {
        // Returns at once. The check finishes later inside the scope, so callers get no result
        // back.
        coroutineScope.launch {
            val result = internalUpdater.checkForUpdate(appVersionsInfo)
            // UpToDate, Error and Skipped results end here and are not routed.
            if (result is InternalUpdateResult.Fallback) {
                fallbackResultHandler.onUpdateResult(result)
            }
        }
    }
}

/*
 * Turns an update state into the result to act on. Mandatory always yields the mandatory screen,
 * optional yields the dialog or a dismissal depending on the stored version, and none means up to
 * date.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback

import eu.welsalor.mobile.inappupdate.internal.InternalUpdateResult
import eu.welsalor.mobile.inappupdate.internal.UpdateState
import eu.welsalor.mobile.inappupdate.internal.UpdateVersionTracker

internal class UpdateFlowResolver(
    private val optionalVersionRepository: UpdateVersionTracker
) {

    /**
     * Mandatory updates are never checked against the stored version, so every resolve returns
     * MandatoryScreen.
     */
    fun resolve(updateFlowType: UpdateState): InternalUpdateResult {
        return when (updateFlowType) {
            is UpdateState.Mandatory -> InternalUpdateResult.Fallback.MandatoryScreen
            is UpdateState.Optional -> {
                // Each optional version is offered only once.
                return if (optionalVersionRepository.isNewerThanStored(updateFlowType.version)) {
                    // The version is saved before Dialog is returned, so it is recorded as offered
                    // even if the dialog never appears.
                    optionalVersionRepository.saveVersion(updateFlowType.version)
                    InternalUpdateResult.Fallback.Dialog
                } else {
                    InternalUpdateResult.Fallback.Dismissed
                }
            }

            UpdateState.None -> InternalUpdateResult.UpToDate
        }
    }
}

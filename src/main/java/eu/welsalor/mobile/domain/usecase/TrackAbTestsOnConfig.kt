/*
 * Sends a single tracking event when the remote config maps to an A/B test, and wraps the work in
 * the project's runCatching to produce a Result.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.model.remoteconfig.RemoteConfig
import eu.welsalor.mobile.services.abtesting.toABTest
import eu.welsalor.mobile.tracking.TrackSimpleEvent
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.runCatching

class TrackAbTestsOnConfig(
    private val trackAbTestActivated: TrackSimpleEvent,
) {

    fun trackActivation(
        remoteConfig: RemoteConfig,
    ): Result<Unit> = runCatching {
        // The event fires only when toABTest() returns non-null, and at most once per call.
        // Otherwise the block does nothing.
        if (remoteConfig.toABTest() != null) {
            trackAbTestActivated.trackSimpleEvent()
        }
    }
}

/*
 * Merges the user source's four flows with the version, time and try-on support flows into one
 * flow holding the current set of conditions, which is rebuilt whenever any input emits.
 */
package eu.welsalor.mobile.features.modularview.data.userstates

import eu.welsalor.mobile.features.modularview.data.conditions.Condition
import eu.welsalor.mobile.features.modularview.data.conditions.Time as TimeCondition
import eu.welsalor.mobile.features.modularview.data.conditions.TryOnDeviceSupported as TryOnDeviceSupportedCondition
import eu.welsalor.mobile.features.modularview.data.conditions.Version as VersionCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

fun UserStateSource.combinedStates(
    versionFlow: Flow<VersionCondition>,
    timeFlow: Flow<TimeCondition>,
    tryOnDeviceSupported: Flow<TryOnDeviceSupportedCondition>,
): Flow<Set<Condition>> {
    // Every flow must emit a Condition subtype so that the result can be typed as Set<Condition>;
    // order here does not affect the set.
    val flows = arrayOf(
        loginState,
        clubMembershipState,
        clubLevelState,
        tierState,
        versionFlow,
        timeFlow,
        tryOnDeviceSupported,
    )
    // combine emits nothing until all seven flows have emitted at least once.
    return combine(*flows) { it.toSet() }
}

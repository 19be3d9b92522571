/*
 * Filters a list of conditional images into a flow that re-emits the currently matching subset
 * whenever user state, app version, time or try-on support changes. For each image its conditions
 * become a matrix, a timer flow is started in the given scope from the delay minutes of its
 * conditions, and these inputs feed a per-image match flow yielding the image or null. combine
 * waits until every per-image flow has emitted once before producing a list.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.domain.usecase.tryon.IsTryOnSupportedUseCase
import eu.welsalor.mobile.features.modularview.data.conditions.Time
import eu.welsalor.mobile.features.modularview.data.conditions.TryOnDeviceSupported
import eu.welsalor.mobile.features.modularview.data.conditions.toConditionMatrix
import eu.welsalor.mobile.features.modularview.data.state.VersionStateSource
import eu.welsalor.mobile.features.modularview.data.userstates.UserStateSource
import eu.welsalor.mobile.features.modularview.data.userstates.combinedStates
import eu.welsalor.mobile.features.modularview.data.utils.flattenGroupItems
import eu.welsalor.mobile.features.modularview.data.utils.launchTimeFlow
import eu.welsalor.mobile.features.modularview.data.utils.toDelayMinutes
import eu.welsalor.mobile.features.modularview.model.ConditionalImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.threeten.bp.Clock

internal class ImageConditionsMapperImpl(
    private val userStateRepository: UserStateSource,
    private val versionObservable: VersionStateSource,
    private val clock: Clock,
    private val isTryOnSupported: IsTryOnSupportedUseCase,
) : ProductListFlowMapper {

    override fun List<ConditionalImage>.mapProductLists(
        scope: CoroutineScope,
    ): Flow<List<ConditionalImage>> {
        // Emits only the images whose conditions currently match
        return combine(map { image ->
            val conditionMatrix = image.conditions.toConditionMatrix()

            // The timer flow belongs to the caller's scope, so it stops when that scope is
            // cancelled.
            val timeFlow: Flow<Time> = scope
                .launchTimeFlow(
                    image.conditions
                        .flattenGroupItems()
                        .toDelayMinutes()
                ).map {
                    // The tick's own value is ignored; the time comes from the injected clock.
                    val time = org.threeten.bp.ZonedDateTime.now(clock)
                    Time(time)
                }

            val combinedStates = userStateRepository.combinedStates(
                versionFlow = versionObservable.versionState,
                timeFlow = timeFlow,
                tryOnDeviceSupported = flowOf(
                    TryOnDeviceSupported(isTryOnSupported.isAvailable())
                ),

            )

            // A failed match yields null instead of ending the stream, so the image can return
            // later.
            combinedStates
                .map { states -> conditionMatrix.matches(states) }
                .map { conditionMatches -> image.takeIf { conditionMatches } }

        }) {
            // Matched images keep their input order; an empty input list emits nothing.
            it.filterNotNull()
        }
    }

}

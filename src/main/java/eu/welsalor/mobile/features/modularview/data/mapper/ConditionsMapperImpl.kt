/*
 * Turns the condition groups of a component into a live stream of true/false validity and hands it
 * to a FlowObserver. applyConditions converts entities to domain conditions and then calls
 * validateContinuously. That method joins user states, the version state, clock ticks and try-on
 * support into sets of conditions. Each set is checked against a ConditionMatrix, and the result
 * goes to observeFlow. ClockedFlow and ValidityFlow are hand-written cold flows that each change
 * one value per emission.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.domain.usecase.tryon.IsTryOnSupportedUseCase
import eu.welsalor.mobile.features.modularview.data.conditions.Condition
import eu.welsalor.mobile.features.modularview.data.conditions.ConditionMatrix
import eu.welsalor.mobile.features.modularview.data.conditions.Time
import eu.welsalor.mobile.features.modularview.data.conditions.TryOnDeviceSupported
import eu.welsalor.mobile.features.modularview.data.domain.Condition as DomainCondition
import eu.welsalor.mobile.features.modularview.data.domain.toDomainConditions
import eu.welsalor.mobile.features.modularview.data.entities.ConditionEntity
import eu.welsalor.mobile.features.modularview.data.state.VersionStateSource
import eu.welsalor.mobile.features.modularview.data.userstates.UserStateSource
import eu.welsalor.mobile.features.modularview.data.userstates.combinedStates
import eu.welsalor.mobile.features.modularview.data.utils.flattenGroupItems
import eu.welsalor.mobile.features.modularview.data.utils.launchTimeFlow
import eu.welsalor.mobile.features.modularview.data.utils.toDelayMinutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime

internal class ConditionsMapperImpl(
    private val userStateRepository: UserStateSource,
    private val versionObservable: VersionStateSource,
    private val clock: Clock,
    private val isTryOnSupported: IsTryOnSupportedUseCase,
) : ConditionsMapper {

    private fun FlowObserver.validateContinuously(
        scope: CoroutineScope,
        conditions: List<List<DomainCondition>>,
    ) {
        val matrix = ConditionMatrix(conditions)

        // The tick delays come from every condition in all groups, flattened into one list. The
        // tick source is started from the caller's scope, and each tick is stamped with the
        // current time through ClockedFlow.
        val ticks = ClockedFlow(
            scope.launchTimeFlow(conditions.flattenGroupItems().toDelayMinutes()),
            this@ConditionsMapperImpl,
        )

        // isTryOnSupported.isAvailable() is called once, when this method runs. flowOf emits only
        // that value, so a change in device support later is not seen by this stream.
        observeFlow(ValidityFlow(
            userStateRepository.combinedStates(
                versionFlow = versionObservable.versionState,
                timeFlow = ticks,
                tryOnDeviceSupported = flowOf(TryOnDeviceSupported(isTryOnSupported.isAvailable()))
            ),
            matrix,
        ))
    }

    /**
     * The entry point: conditions keep their nesting as a list of groups while being converted to
     * domain conditions.
     */
    override suspend fun FlowObserver.applyConditions(
        scope: CoroutineScope,
        conditions: List<List<ConditionEntity>>,
    ) {
        validateContinuously(scope, conditions.toDomainConditions())
    }

    private class ClockedFlow(
        private val source: Flow<Unit>,
        private val outer: ConditionsMapperImpl,
    ) : Flow<Time> {
        /**
         * Nothing is buffered. Each collection of this flow collects the tick source again.
         */
        override suspend fun collect(collector: FlowCollector<Time>) {
            source.collect(ClockedFlowCollector(collector, outer))
        }

        private class ClockedFlowCollector(
            private val collector: FlowCollector<Time>,
            private val outer: ConditionsMapperImpl,
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The time is read from the injected clock at the moment of each tick, not when
                // the flow was built.
                collector.emit(Time(ZonedDateTime.now(outer.clock)))
            }
        }
    }

    private class ValidityFlow(
        private val states: Flow<Set<Condition>>,
        private val matrix: ConditionMatrix,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect(ValidityFlowCollector(collector, matrix))
        }

        private class ValidityFlowCollector(
            private val collector: FlowCollector<Boolean>,
            private val matrix: ConditionMatrix,
        ) : FlowCollector<Set<Condition>> {
            override suspend fun emit(value: Set<Condition>) {
                // Each incoming state set produces exactly one Boolean. Equal results in a row are
                // emitted again, not merged.
                collector.emit(matrix.matches(value))
            }
        }
    }

}

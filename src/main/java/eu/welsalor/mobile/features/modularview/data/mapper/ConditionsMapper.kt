package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.ConditionEntity
import kotlinx.coroutines.CoroutineScope

internal interface ConditionsMapper {

    /**
     * Applies the nested condition lists to this observer within scope. Receives continuously
     * updated validity of the condition groups; time ticks are launched in the given scope.
     */
    suspend fun FlowObserver.applyConditions(
        scope: CoroutineScope,
        conditions: List<List<ConditionEntity>>,
    )
}

package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.Condition
import kotlinx.coroutines.CoroutineScope

internal interface ConditionsMapper {
    /**
     * Applies the nested condition lists to this observer within scope.
     */
    suspend fun FlowObserver.applyConditions(
        scope: CoroutineScope,
        conditions: List<List<Condition>>
    )
}

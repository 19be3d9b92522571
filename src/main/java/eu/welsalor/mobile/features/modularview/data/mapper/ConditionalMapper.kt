/*
 * Declares how a ConditionalEntity is turned into a ComponentNode. The caller supplies a
 * CoroutineScope and a suspending toComponents function. An implementation maps nested component
 * entities through that function rather than mapping them itself.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.ComponentEntity
import eu.welsalor.mobile.features.modularview.data.entities.ConditionalEntity
import eu.welsalor.mobile.features.modularview.model.ModularComponent

import kotlinx.coroutines.CoroutineScope

internal interface ConditionalMapper {
    suspend fun ConditionalEntity.mapConditional(
        scope: CoroutineScope,
        toComponents: suspend (List<ComponentEntity>) -> List<ModularComponent>,
    ): ComponentNode
}

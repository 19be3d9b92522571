/*
 * Turns a conditional entity into an inner component node whose components all carry the entity's
 * condition table. The component entities are converted by the caller's toComponents function,
 * then each result has the conditions applied in the given scope; ConditionsMapper calls are
 * delegated to the injected conditionsMapper.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.ComponentEntity
import eu.welsalor.mobile.features.modularview.data.entities.ConditionalEntity
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import kotlinx.coroutines.CoroutineScope

internal class ConditionalComponentMapperImpl(
    private val conditionsMapper: ConditionsMapper
) : ConditionalMapper, ConditionsMapper by conditionsMapper {

    override suspend fun ConditionalEntity.mapConditional(
        scope: CoroutineScope,
        toComponents: suspend (List<ComponentEntity>) -> List<ModularComponent>
    ): ComponentNode {
        // A missing table throws at once; a present one is passed to validate together with a
        // lazily built message.
        val conditions = this.conditions ?: throw MappingException("Conditional must contain a table of conditions.")
        validate(conditions) {
            "Conditions list must not be empty."
        }

        val components = this.components ?: throw MappingException("Conditional must contain a list of components.")
        validate(components) {
            "Conditional component list must not be empty."
        }
        validate(!components.any { it == null }) {
            "Conditional component list must not contain null values."
        }
        // After the null check above, filterNotNull removes nothing and only narrows the element
        // type.
        val list = toComponents(components.filterNotNull())
        for (component in list) {
            component.applyConditions(scope, conditions)
        }
        return ComponentNode.Inner(list)
    }
}

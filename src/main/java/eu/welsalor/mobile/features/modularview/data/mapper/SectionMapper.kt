package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.ComponentEntity
import eu.welsalor.mobile.features.modularview.data.entities.SectionEntity
import eu.welsalor.mobile.features.modularview.model.ModularComponent

/**
 * Converts [SectionEntity] object to [ComponentNode]
 */
internal interface SectionMapper {

    /**
     * Converts [SectionEntity] object to [ComponentNode]
     */
    suspend fun SectionEntity.toNode(
        toNodes: suspend (List<ComponentEntity>) -> List<ComponentNode>,
        toComponents: suspend (List<ComponentNode>) -> List<ModularComponent>
    ): ComponentNode
}

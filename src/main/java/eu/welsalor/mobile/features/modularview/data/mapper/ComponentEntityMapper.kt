/*
 * Declares extension operations on component entities: merging a component list, wrapping a lone
 * spacing as a one-entry group, and attaching a spacing group's entries to a component node.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.ComponentEntity
import eu.welsalor.mobile.features.modularview.data.entities.SpacingEntity
import eu.welsalor.mobile.features.modularview.data.entities.SpacingGroupEntity

internal interface ComponentEntityMapper {
    fun List<ComponentEntity>.mapComponents(): List<ComponentEntity>

    fun ComponentNode.applySpacing(spacingGroup: SpacingGroupEntity)

    fun SpacingEntity.toSpacingGroup(): SpacingGroupEntity
}

/*
 * Maps a section entity to a component node in two caller-driven steps: toNodes turns its
 * component entities into nodes, and toComponents turns those nodes into components. A blank node
 * anywhere collapses the whole section to an empty node. Otherwise the section's parsed row
 * background color is pushed down into each child and its spacings wherever they have none.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.ComponentEntity
import eu.welsalor.mobile.features.modularview.data.entities.SectionEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.ModularComponent

internal class SectionMapperImpl : SectionMapper {

    /**
     * Mutates each component in place and returns the same instances. Colors already set are kept,
     * so a null section color changes nothing.
     */
    private fun List<ModularComponent>.applyColor(color: Color.Custom?) = this
        .map { component ->
            if (component.componentBackgroundColor == null) component.componentBackgroundColor = color
            component.spacings = component.spacings.map {
                if (it.color == null) it.copy(color = color) else it
            }
            component
        }

    override suspend fun SectionEntity.toNode(
        toNodes: suspend (List<ComponentEntity>) -> List<ComponentNode>,
        toComponents: suspend (List<ComponentNode>) -> List<ModularComponent>
    ): ComponentNode {
        val components = this.components
            ?: throw MappingException("Section must contain a list of components.")
        validate(components) {
            "Section component list must not be empty."
        }
        validate(!components.any { it == null }) {
            "Section component list must not contain null values."
        }
        val nodes = toNodes(components.filterNotNull())
        if (nodes.contains(ComponentNode.BlankNode)) return ComponentNode.EmptyNode

        val children = toComponents(nodes)
        val sectionColor = Color.parseHex(rowBackgroundColor)
        val coloredChildren = children.applyColor(sectionColor)
        return ComponentNode.Inner(coloredChildren)
    }
}

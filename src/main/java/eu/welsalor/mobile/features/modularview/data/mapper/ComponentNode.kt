/*
 * Models a node holding zero, one or several modular components. Every variant exposes both a
 * child list and a single representative component, so callers can read either view without
 * checking which variant they have.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.model.ModularComponent

internal sealed class ComponentNode {
    abstract val children: List<ModularComponent>

    /**
     * Null for the childless variants. Inner returns its first child, so children [a, b] yield a.
     */
    abstract val component: ModularComponent?

    object EmptyNode : ComponentNode() {
        override val children: List<ModularComponent>
            get() = emptyList()

        override val component: ModularComponent?
            get() = null
    }

    data class Leaf(override val component: ModularComponent) : ComponentNode() {
        override val children: List<ModularComponent>
            get() = listOf(component)
    }

    data class Inner(override val children: List<ModularComponent>) : ComponentNode() {
        init {
            // Rejecting an empty list at construction guarantees that first() in component can
            // never throw later.
            if (children.isEmpty()) {
                throw MappingException("Inner node child list must not be empty.")
            }
        }

        override val component: ModularComponent
            get() = children.first()
    }

    /**
     * Identical to EmptyNode in both properties: no children and a null component.
     */
    object BlankNode : ComponentNode() {
        override val children: List<ModularComponent>
            get() = emptyList()

        override val component: ModularComponent?
            get() = null
    }
}

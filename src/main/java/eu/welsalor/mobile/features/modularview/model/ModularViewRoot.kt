/*
 * Top-level model of a modular screen, which requires at least one component and, when a title is
 * given, a non-blank one.
 */
package eu.welsalor.mobile.features.modularview.model

data class ModularViewRoot(
    val title: String?,
    val components: List<ModularComponent>
) {

    init {
        require(components.isNotEmpty()) { "Modular view root components must not be empty." }
        if (title != null) {
            require(title.isNotBlank()) { "Modular view root title must not be blank if it's given." }
        }
    }
}

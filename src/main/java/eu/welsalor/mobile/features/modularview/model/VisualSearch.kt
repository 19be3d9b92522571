/*
 * A modular component flagging whether the visual search image is shown, compared by that flag
 * alone, as a data class would be.
 */
package eu.welsalor.mobile.features.modularview.model

class VisualSearch internal constructor(
    val isVisualSearchImageVisible: Boolean,
) : ModularComponent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisualSearch) return false
        return isVisualSearchImageVisible == other.isVisualSearchImageVisible
    }

    /**
     * Combines the flag's hash with the class's hash, matching equals, which compares only the
     * flag.
     */
    override fun hashCode(): Int = isVisualSearchImageVisible.hashCode() * 31 + VisualSearch::class.java.hashCode()
}

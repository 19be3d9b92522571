/*
 * Image carousel component whose images arrive through a StateFlow; equality reads only the flows'
 * current values, so two lists on different flows are equal when their flags and images match.
 */
package eu.welsalor.mobile.features.modularview.model

import kotlinx.coroutines.flow.StateFlow

data class ConditionalImageList(
    private val autoScroll: Boolean,
    val hasArrows: Boolean,
    val images: StateFlow<List<ConditionalImage>>
) : ModularComponent() {

    // Compares the current image lists, not the flow instances.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ConditionalImageList
        if (autoScroll != other.autoScroll) return false
        if (hasArrows != other.hasArrows) return false
        if (images.value != other.images.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = autoScroll.hashCode()
        result = 31 * result + hasArrows.hashCode()
        // The hash follows the current image list, so it changes whenever the flow emits a
        // different list; base-class spacings and colour are left out.
        result = 31 * result + images.value.hashCode()
        return result
    }
}

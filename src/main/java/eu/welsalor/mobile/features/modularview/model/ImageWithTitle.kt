/*
 * Models a single titled image that also satisfies ImageItem, and throws IllegalArgumentException
 * when the aspect ratio is zero or less or the title is blank.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.domain.model.common.Url

data class ImageWithTitle(
    override val sourceUrl: Url,
    val aspectRatio: Float,
    val title: String?,
    override val actionUrl: Url?,
) : ModularComponent(), ImageItem {

    init {
        require(aspectRatio > 0.0f) { "Image aspect ratio must be positive but was: $aspectRatio" }
        if (title != null) {
            require(title.isNotBlank()) { "Image title must not be blank if it's given." }
        }
    }
}

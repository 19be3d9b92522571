/*
 * Models a list of images as a modular component, and rejects a non-positive aspect ratio or an
 * empty list when it is built.
 */
package eu.welsalor.mobile.features.modularview.model

data class ImageList(
    private val autoScroll: Boolean,
    val aspectRatio: Float,
    val images: List<Image>
) : ModularComponent() {

    init {
        require(aspectRatio > 0.0f) { "Image list aspect ratio must be positive but was: $aspectRatio" }
        require(images.isNotEmpty()) { "Image list must not be empty." }
    }

    data class Image(
        val sourceUrl: String,
        val title: String?,
        val actionUrl: String?
    ) {

        init {
            require(sourceUrl.isNotBlank()) { "Image list image source URL must not be blank." }
            // The title and the action URL may be null, but a given value must contain
            // non-whitespace text, so a title of " " throws IllegalArgumentException.
            if (title != null) {
                require(title.isNotBlank()) { "Image list image title must not be blank if it's given." }
            }
            if (actionUrl != null) {
                require(actionUrl.isNotBlank()) { "Image list image action URL must not be blank if it's given." }
            }
        }
    }
}

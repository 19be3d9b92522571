/*
 * Holds a non-empty list of small images, each with a required source URL and an optional title
 * and action URL, all checked at construction.
 */
package eu.welsalor.mobile.features.modularview.model

data class SmallImageList internal constructor(
    val images: List<Image>,
) : ModularComponent() {

    init {
        require(images.isNotEmpty()) { "Image list must not be empty." }
    }

    data class Image internal constructor(
        val sourceUrl: String,
        val title: String?,
        val actionUrl: String?,
    ) {

        init {
            require(sourceUrl.isNotBlank()) { "Small image list image source URL must not be blank." }
            // Optional fields may be null but not blank, so an empty or whitespace title or action
            // URL fails construction instead of being treated as absent.
            title?.let {
                require(it.isNotBlank()) { "Small image list image title must not be blank if it's given." }
            }
            actionUrl?.let {
                require(it.isNotBlank()) { "Small image list image action URL must not be blank if it's given." }
            }
        }
    }
}

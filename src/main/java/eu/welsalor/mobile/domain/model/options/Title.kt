/*
 * Sealed choice between a text title and an image title, each given by a resource id.
 */
package eu.welsalor.mobile.domain.model.options

sealed class Title {
    data class TextTitle(val resId: Int) : Title()
    data class ImageTitle(val resId: Int) : Title()
}

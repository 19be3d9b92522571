/*
 * An image is either a nullable web URL with a placeholder resource, or a resource ID.
 */
package eu.welsalor.mobile.ui.view.list.listitem.model

sealed interface ListItemImage {

    data class Web(
        val url: String?,
        val placeholderRes: Int,
    ) : ListItemImage

    data class Resources(
        val imageRes: Int,
    ) : ListItemImage
}

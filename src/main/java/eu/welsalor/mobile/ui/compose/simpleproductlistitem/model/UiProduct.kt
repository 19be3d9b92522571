/*
 * Holds the display name, image URL and availability of a product.
 */
package eu.welsalor.mobile.ui.compose.simpleproductlistitem.model

data class UiProduct(
    val name: String, val imageUrl: String, val isAvailable: Boolean
)

/*
 * Item states. Only Enabled makes a product item count as enabled.
 */
package eu.welsalor.mobile.ui.compose.simpleproductlistitem.model

enum class UiProductItemState {
    Enabled, Disabled, Loading
}

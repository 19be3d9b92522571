package eu.welsalor.mobile.view.productlist.vertical

/**
 * Sealed common type for entries in a product list, including ProductItem.
 */
internal sealed interface ProductListItem

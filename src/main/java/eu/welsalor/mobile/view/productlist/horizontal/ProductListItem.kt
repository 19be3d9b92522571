package eu.welsalor.mobile.view.productlist.horizontal

/**
 * Sealed so the diff callback and adapter can check every kind of list row.
 */
internal sealed interface ProductListItem

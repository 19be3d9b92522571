/*
 * Shared list entry that the adapter appends to show the more-items button.
 */
package eu.welsalor.mobile.view.productlist.vertical

internal object MoreItemMarker : ProductListItem

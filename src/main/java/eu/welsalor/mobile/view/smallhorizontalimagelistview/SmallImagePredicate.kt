/*
 * Builds the delegate check that accepts only SmallImageItem entries, whatever the position.
 */
package eu.welsalor.mobile.view.smallhorizontalimagelistview

internal fun isSmallImageItem() = { item: Any?, _: List<Any?>, _: Int ->
    item is SmallImageItem
}

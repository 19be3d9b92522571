/*
 * Matches list items that are SpecificSize, ignoring the list and position.
 */
package eu.welsalor.mobile.view.sizelistview

internal val SpecificSizePredicate: (Any?, List<Any?>, Int) -> Boolean = { item, _, _ ->
    item is SpecificSize
}

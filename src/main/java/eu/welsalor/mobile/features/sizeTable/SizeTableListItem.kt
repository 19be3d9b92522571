/*
 * Holds one size table row's display text and its recommendation flag.
 */
package eu.welsalor.mobile.features.sizetable

internal data class SizeTableListItem(
    val shoeSize: String,
    val shoeInsoleLength: String,
    val footLength: String,
    val recommended: Boolean,
)

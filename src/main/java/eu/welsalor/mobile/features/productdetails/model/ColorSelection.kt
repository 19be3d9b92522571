/*
 * Color label is either hidden or shown with given text.
 */
package eu.welsalor.mobile.features.productdetails.model

sealed class ColorSelection {

    data object Hidden : ColorSelection()

    data class Visible(
        val color: String
    ) : ColorSelection()
}

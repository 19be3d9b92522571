/*
 * Groups a text style, colour and alignment as one value.
 */
package eu.welsalor.mobile.features.modularview.model

data class TextStyle(
    val style: Text.Style,
    val color: Color,
    val alignment: Text.Alignment,
)

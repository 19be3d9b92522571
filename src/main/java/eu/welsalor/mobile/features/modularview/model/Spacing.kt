/*
 * Vertical gap of a given height with an optional custom colour.
 */
package eu.welsalor.mobile.features.modularview.model

data class Spacing(val height: Float, val color: Color.Custom? = null)

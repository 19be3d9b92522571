/*
 * Lets callers show or hide try-on by setting its visibility flag.
 */
package eu.welsalor.mobile.features.tryon.sdk

interface VisibilitySetter {
    fun setVisible(isVisible: Boolean)
}

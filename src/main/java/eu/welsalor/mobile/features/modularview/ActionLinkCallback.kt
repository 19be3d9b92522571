/*
 * Receives an action link, which may be null.
 */
package eu.welsalor.mobile.features.modularview

fun interface ActionLinkCallback {
    fun onActionLink(actionUrl: String?)
}

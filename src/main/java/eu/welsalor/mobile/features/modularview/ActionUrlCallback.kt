/*
 * Receives an action URL, which is never null.
 */
package eu.welsalor.mobile.features.modularview

fun interface ActionUrlCallback {
    fun onActionUrl(actionUrl: String)
}

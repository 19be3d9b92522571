/*
 * Declares one no-argument callback, onNavigated, for implementers to receive.
 */
package eu.welsalor.mobile.navigation.common

interface NavigationCallback {

    fun onNavigated()
}

/*
 * Runs an action once, at the next resume after registering it.
 */
package eu.welsalor.mobile.platform.impl.share

import androidx.lifecycle.Lifecycle

fun Lifecycle.addOneShotObserver(action: () -> Unit) {
    addObserver(OneShotObserver(action))
}

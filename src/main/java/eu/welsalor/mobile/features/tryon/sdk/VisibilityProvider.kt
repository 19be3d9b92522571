/*
 * Exposes whether try-on is visible as observable state.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.flow.StateFlow

interface VisibilityProvider {
    val visibility: StateFlow<Boolean>
}

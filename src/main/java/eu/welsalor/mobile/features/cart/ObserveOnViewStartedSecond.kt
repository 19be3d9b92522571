/*
 * Reloads the cart on each flow emission while the view lifecycle is at least the given state, and
 * suspends until the view is destroyed.
 */
package eu.welsalor.mobile.features.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.ObserveOnViewStartedSecond(
    viewState: Lifecycle.State,
    flow: Flow<Unit>,
    fragment: CartFragment,
) = viewLifecycleOwner.repeatOnLifecycle(viewState) { flow.collect { fragment.loadCart() } }

/*
 * Collects a flow only while the fragment's view lifecycle is at least the given state, and builds
 * a new sink each time collection restarts.
 */
package eu.welsalor.mobile.features.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.ObserveOnViewStarted(
    viewState: Lifecycle.State,
    flow: Flow<Unit>,
    fragment: CartFragment,
) = viewLifecycleOwner.repeatOnLifecycle(viewState) { flow.collect(ObserveOnViewStartedCollectorSink(fragment = fragment)) }

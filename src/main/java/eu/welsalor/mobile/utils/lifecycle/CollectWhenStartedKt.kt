package eu.welsalor.mobile.utils.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] on the view lifecycle while it is at least in [state]; collection stops below
 * that state and starts again when it is reached. Must be called while the fragment has a view.
 */
fun <T> Fragment.collectWhenStarted(
    state: Lifecycle.State,
    flow: Flow<T>,
    action: suspend (T) -> Unit,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { action(it) }
        }
    }
}

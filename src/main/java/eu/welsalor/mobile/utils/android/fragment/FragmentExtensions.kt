package eu.welsalor.mobile.utils.android.fragment

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.utils.android.activity.hideStatusBar
import eu.welsalor.mobile.utils.android.activity.setLightStatusBars
import eu.welsalor.mobile.utils.android.activity.showStatusBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//region Flow-to-lifecycle operations
private fun Fragment.repeatOnViewLifecycleState(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
) {
    // Uses the view lifecycle, so this must be called while a view exists, otherwise it throws.
    // The block is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // Each time the given state is reached the block starts again, and it is cancelled on
        // falling below that state.
        viewLifecycleOwner.repeatOnLifecycle(state, block)
    }
}

fun Fragment.repeatOnResumed(block: suspend CoroutineScope.() -> Unit) {
    repeatOnViewLifecycleState(Lifecycle.State.RESUMED, block)
}

fun Fragment.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) {
    repeatOnViewLifecycleState(Lifecycle.State.STARTED, block)
}
//endregion

//region Host activity operations
/**
 * Sets [mode] as soft input mode for host activity.
 */
fun Fragment.setHostSoftInputMode(mode: Int) {
    requireActivity().window.setSoftInputMode(mode)
}

/**
 * Calls [setLightStatusBars] on host activity.
 */
fun Fragment.setHostLightStatusBars() {
    requireActivity().setLightStatusBars()
}

/**
 * Hides status-bar of host activity.
 */
fun Fragment.hideHostStatusBar() {
    requireActivity().hideStatusBar()
}

/**
 * Shows status-bar of host activity.
 */
fun Fragment.showHostStatusBar() {
    requireActivity().showStatusBar()
}
//endregion

//region Fragment arguments
/**
 * Fills [Fragment.getArguments] with provided [pairs].
 */
fun <T : Fragment> T.withArguments(vararg pairs: Pair<String, Any?>) = apply {
    // Replaces any existing arguments entirely. Values must be types bundleOf accepts, otherwise
    // it throws IllegalArgumentException.
    arguments = bundleOf(*pairs)
}
//endregion

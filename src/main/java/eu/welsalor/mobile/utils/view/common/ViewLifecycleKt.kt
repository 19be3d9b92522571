package eu.welsalor.mobile.utils.view.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the view [LifecycleOwner] of the closest ancestor fragment (via findFragment), or the
 * [FragmentActivity] containing this view, or else the process [LifecycleOwner].
 * This serves as a way to get a LifecycleOwner for a view that is not hosted
 * by a fragment, e.g. a dialog, a bottom sheet or any other non-fragment container.
 */
fun View.getViewLifecycleOwner(): LifecycleOwner {
    // findFragment throws IllegalStateException when no Fragment hosts this view; that triggers
    // the fallback.
    return try {
        findFragment<Fragment>().viewLifecycleOwner
    } catch (e: IllegalStateException) {
        findActivity() as? FragmentActivity ?: ProcessLifecycleOwner.get()
    }
}

fun View.getViewLifecycleScope(): CoroutineScope {
    return try {
        // The Fragment's view lifecycle scope, so work lasts until the Fragment's view is
        // destroyed.
        findFragment<Fragment>().viewLifecycleOwner.lifecycleScope
    } catch (e: IllegalStateException) {
        (findActivity() as FragmentActivity).lifecycleScope
    }
}

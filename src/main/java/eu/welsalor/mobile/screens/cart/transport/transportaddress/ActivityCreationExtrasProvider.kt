/*
 * Gives view model creation extras from the given function or, when no function was supplied, from
 * the fragment's host activity.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's defaults are used only when the function is null; requireActivity throws
        // if the fragment is detached.
        return function?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

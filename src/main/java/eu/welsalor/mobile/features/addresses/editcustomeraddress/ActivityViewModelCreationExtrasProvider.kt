/*
 * Supplies CreationExtras for a view model: a given producer wins; otherwise the host activity's
 * default extras are read when invoked.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // only after attachment.
        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

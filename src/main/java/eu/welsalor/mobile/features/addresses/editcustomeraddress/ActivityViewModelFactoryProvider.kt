/*
 * Returns the host activity's default view model factory, looked up on each invoke rather than at
 * construction.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

/*
 * Supplies the host activity's default ViewModel factory, looked up on each call.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this runs.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}

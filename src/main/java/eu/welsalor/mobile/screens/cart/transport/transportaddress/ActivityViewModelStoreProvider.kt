/*
 * Returns the host activity's view model store, so view models looked up through it are scoped to
 * the activity rather than the fragment.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

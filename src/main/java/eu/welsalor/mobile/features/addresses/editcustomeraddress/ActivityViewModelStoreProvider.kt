/*
 * Hands out the host activity's ViewModelStore, so view models kept through it live in the
 * activity's scope, not the fragment's.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

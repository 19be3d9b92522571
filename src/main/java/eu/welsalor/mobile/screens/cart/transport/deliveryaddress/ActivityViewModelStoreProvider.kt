/*
 * Returns the host activity's view-model store on each call, so view models kept there belong to
 * the activity.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }

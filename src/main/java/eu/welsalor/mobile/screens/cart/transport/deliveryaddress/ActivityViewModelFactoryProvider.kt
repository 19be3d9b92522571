/*
 * Hands out the host activity's default view-model factory. It is read on each call, so the
 * fragment only needs to be attached at that moment.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
    }

/*
 * Produces creation extras so that view models can be built with activity scope.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val function: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
        /**
         * A given producer wins. Without one, the attached activity's default extras are read, and
         * requireActivity throws if the fragment is detached.
         */
        override fun invoke(): CreationExtras = function?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

/*
 * Function wrapper that returns the same fragment instance it was built with.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
        override fun invoke(): Fragment = fragment
    }

/*
 * Wraps one fragment as a function that returns that same instance on every call.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import androidx.fragment.app.Fragment

/**
 * Supplies the given fragment.
 */
class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment =
        fragment
}

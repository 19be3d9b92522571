/*
 * Wraps a fixed fragment as a no-argument function that returns that same instance every time.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}

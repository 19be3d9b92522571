/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

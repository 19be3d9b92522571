/*
 * Wraps a fixed fragment as a lambda that always returns it.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

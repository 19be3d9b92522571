package eu.welsalor.mobile.screens.main

import androidx.fragment.app.Fragment

/**
 * A Kotlin function that, when invoked, returns a stored [Fragment] instance.
 *
 * @param fragment The [Fragment] instance to be returned.
 */
class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Overrides the `invoke` operator to allow instances of this class to be called like a function.
     * When invoked, it simply returns the [Fragment] instance stored in this provider.
     *
     * @return The [Fragment] instance stored in this provider.
     */
    override fun invoke(): Fragment = fragment
}

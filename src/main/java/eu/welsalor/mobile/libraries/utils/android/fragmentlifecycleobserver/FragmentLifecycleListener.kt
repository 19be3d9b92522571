/*
 * A single-method callback that receives each FragmentLifecycleEvent the observer forwards.
 */
package eu.welsalor.mobile.libraries.utils.android.fragmentlifecycleobserver

fun interface FragmentLifecycleListener {
    fun onFragmentLifecycleEvent(event: FragmentLifecycleEvent)
}

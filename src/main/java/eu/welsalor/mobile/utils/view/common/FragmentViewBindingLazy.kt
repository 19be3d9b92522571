package eu.welsalor.mobile.utils.view.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only property delegate backed by a Fragment view [VB] binding.
 *
 * Note: View binding instance is stored in a field and is kept alive by the delegate,
 * it is never cleared.
 *
 * View binding is created when it's accessed for the first time.
 * Accessing it when the Fragment is destroyed or before its view is created results in [IllegalStateException]
 */
internal class FragmentViewBindingLazy<VB : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> VB,
) : ReadOnlyProperty<Fragment, VB> {

    /**
     * Cached after first access and never reset, so later reads return the binding made for the
     * first view, even after the view is recreated.
     */
    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        // If lazy property was already evaluated, return it.
        binding?.let { return it }

        // Ensure the Fragment is not destroyed.
        val viewLifecycle = thisRef.lifecycle
        // INITIALIZED is the lowest state above DESTROYED, so this only rejects a destroyed
        // Fragment.
        check(viewLifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get saved bindings when Fragment is destroyed."
        }

        // Create binding and cache it for future access.
        val view = checkNotNull(thisRef.view) {
            "Should not attempt to create binding before Fragment's view is created."
        }
        // Runs once, on the first access after the view exists.
        val viewBinding = viewBindingFactory(view)
        binding = viewBinding
        return viewBinding
    }
}

/*
 * Supplies a Fragment property delegate that builds a view binding on first read and drops it when
 * the Fragment's view is destroyed. The constructor hooks the Fragment lifecycle: on create it
 * watches the view lifecycle owner LiveData, and each new view owner gets an observer that clears
 * the cached binding on destroy. On Fragment destroy the LiveData observer is removed. Reads after
 * a view is recreated therefore build a fresh binding from the new view.
 */
package eu.welsalor.mobile.utils.view.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class LifecycleViewBinding<VB : ViewBinding>(
    val fragment: Fragment,
    private val viewBindingFactory: (View) -> VB
) : ReadOnlyProperty<Fragment, VB> {

    /**
     * Null until first read and again after each view destroy.
     */
    private var binding: VB? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Runs for every view owner emission; null emissions are ignored, since clearing
            // happens through the per-view destroy observer.
            private val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> {
                val viewLifecycleOwner = it ?: return@Observer
                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
            }

            // observeForever is needed because the LiveData must be watched across view
            // recreations, not tied to one view owner.
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
            }

            // Pairs with the registration in onCreate so the LiveData no longer holds this
            // observer.
            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
            }
        })
    }


    /**
     * Returns the cached binding; otherwise builds one from requireView and caches it.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        binding?.let { return it }

        // Reading viewLifecycleOwner itself throws IllegalStateException when no view exists,
        // before this check runs.
        check(fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get bindings when Fragment views are destroyed."
        }

        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

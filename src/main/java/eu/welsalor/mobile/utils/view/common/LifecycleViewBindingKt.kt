package eu.welsalor.mobile.utils.view.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Creates [ReadOnlyProperty] that gets and caches the view binding associated with the
 * Fragment's view and clears it when the Fragment's view lifecycle is destroyed.
 *
 * This must always be used for Fragments.
 *
 * It has 2 main features
 * 1. Automatic cleanup for your binding reference by binding to the
 * viewLifecycleOwner, which is more reliable & convenient than overriding
 * [Fragment.onDestroyView]
 * 2. It's not evaluated until the first call to the getter, so it can be declared at any time
 * instead of evaluating immediately
 *
 * @throws [IllegalStateException] if this is called on an object with viewLifecycleOwner == null
 * (e.g. before onCreateView() or after onDestroyView())
 */
fun <VB : ViewBinding> Fragment.lifecycleViewBinding(viewBindingFactory: (View) -> VB): ReadOnlyProperty<Fragment, VB> =
    LifecycleViewBinding(this, viewBindingFactory)

/*
 * Offers a Fragment property delegate whose view binding is built from the Fragment's view on
 * first read.
 */
package eu.welsalor.mobile.utils.view.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The returned delegate caches the first binding it creates and keeps reusing it.
 */
fun <VB : ViewBinding> Fragment.fragmentViewBinding(viewBindingFactory: (View) -> VB): ReadOnlyProperty<Fragment, VB> =
    FragmentViewBindingLazy(this, viewBindingFactory)

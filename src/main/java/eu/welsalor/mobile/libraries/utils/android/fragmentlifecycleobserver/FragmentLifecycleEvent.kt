/*
 * Pairs a lifecycle event with the class of the fragment it concerns.
 */
package eu.welsalor.mobile.libraries.utils.android.fragmentlifecycleobserver

import androidx.lifecycle.Lifecycle

data class FragmentLifecycleEvent(val lifecycleEvent: Lifecycle.Event, val fragmentClass: Class<*>)

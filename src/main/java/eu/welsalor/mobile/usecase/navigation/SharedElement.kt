/*
 * Pairs a view with the transition name key used to match it in the incoming fragment.
 */
package eu.welsalor.mobile.usecase.navigation

import android.view.View

class SharedElement(val key: String, val view: View)

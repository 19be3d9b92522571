/*
 * Exposes the generated binding's bind function as a reusable function object that turns a root
 * View into its binding.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import android.view.View
import eu.welsalor.mobile.features.pickuppointselection.databinding.GooglePickupPointMapFragmentBinding

internal object MapBindingFunction : (View) -> GooglePickupPointMapFragmentBinding by GooglePickupPointMapFragmentBinding::bind

/*
 * Error action on the map: hidden, or visible with a string resource id.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map

internal sealed class PickupPointActionState {
    data object Gone : PickupPointActionState()
    data class Visible(val stringResId: Int) : PickupPointActionState()
}

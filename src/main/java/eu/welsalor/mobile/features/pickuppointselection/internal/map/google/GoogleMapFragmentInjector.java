/*
 * Declares the single hook that injects a GooglePickupPointMapFragment.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google;

public interface GoogleMapFragmentInjector {
  void injectFragment(GooglePickupPointMapFragment googlePickupPointMapFragment);
}

/*
 * Declares the one hook that injects a SearchPickupPointFragment.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.search;

public interface SearchPickupPointInjector {
  void injectFragment(SearchPickupPointFragment searchPickupPointFragment);
}

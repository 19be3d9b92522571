/*
 * Type that Hilt_HomeFragment casts its generated component to in order to inject a HomeFragment.
 */
package eu.welsalor.mobile.features.home;

public interface HomeFragmentInjector {
  void injectFragment(HomeFragment fragment);
}

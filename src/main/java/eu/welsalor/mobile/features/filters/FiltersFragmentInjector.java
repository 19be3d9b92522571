/*
 * Type that Hilt_FiltersFragment casts its generated component to in order to inject a
 * FiltersFragment.
 */
package eu.welsalor.mobile.features.filters;

public interface FiltersFragmentInjector {
  void injectFragment(FiltersFragment fragment);
}

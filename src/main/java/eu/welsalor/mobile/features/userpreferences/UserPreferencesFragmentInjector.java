/*
 * Declares the component method that injects a UserPreferencesFragment's dependencies.
 */
package eu.welsalor.mobile.features.userpreferences;

public interface UserPreferencesFragmentInjector {
  void injectUserPreferencesFragment(UserPreferencesFragment userPreferencesFragment);
}

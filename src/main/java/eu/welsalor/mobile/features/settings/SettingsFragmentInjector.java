/*
 * Called by Hilt_SettingsFragment.inject on the generated component to fill a SettingsFragment.
 */
package eu.welsalor.mobile.features.settings;

public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}

/*
 * Sets the fragment's settingsActionsHandler field from outside the fragment, without checking
 * either argument.
 */
package eu.welsalor.mobile.features.settings;

public final class SettingsFragmentHelper {
    public static void assignFragmentField(SettingsFragment fragment, SettingsActionsHandler actionsHandler) {
        fragment.settingsActionsHandler = actionsHandler;
    }
}

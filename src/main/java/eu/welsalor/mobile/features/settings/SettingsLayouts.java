/*
 * Holds static layout resource IDs; SettingsFragmentBinding.inflate inflates settingsLayout.
 */
package eu.welsalor.mobile.features.settings;

public final class SettingsLayouts {

    public static int settingsLayout = 2131558532;

    public static int itemLayout = 2131558481;
}

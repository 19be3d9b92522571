/*
 * Holds mutable static int view IDs that the settings bindings pass to findChildViewById, one ID
 * for each child a bind method requires.
 */
package eu.welsalor.mobile.features.settings;

public final class SettingsIds {

    public static int backButton = 2131362192;

    public static int labelView = 2131362458;

    public static int titleView = 2131362265;

    public static int subtitleView = 2131362267;

    public static int dividerView = 2131362691;

    public static int emailLayout = 2131363333;

    public static int emailInput = 2131363332;

    public static int submitButton = 2131362242;

    public static int toolbar = 2131362306;

    public static int extraView = 2131363511;
}

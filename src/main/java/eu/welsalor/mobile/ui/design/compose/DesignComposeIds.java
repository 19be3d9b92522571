/*
 * Holds design preview ids as int literals, and copies the two center app bar ids from R.id when
 * the class initializes.
 */
package eu.welsalor.mobile.ui.design.compose;

public final class DesignComposeIds {

    public static int previewId = 2131363721;

    public static int previewLabelId = 2131363722;

    public static int CENTER_APP_BAR_TITLE = eu.welsalor.mobile.R.id.center_app_bar_title;

    public static int CENTER_APP_BAR_NAVIGATION = eu.welsalor.mobile.R.id.center_app_bar_navigation;
}

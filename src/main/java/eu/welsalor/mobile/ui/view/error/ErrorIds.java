/*
 * Resource IDs of the views in the error layouts; ErrorContentBinding binds its title field to the
 * message ID, not the title ID.
 */
package eu.welsalor.mobile.ui.view.error;

public final class ErrorIds {

    public static int icon = R.id.error_icon;

    public static int message = R.id.error_message;
    public static int retryButton = R.id.error_retry_button;

    public static int subtitle = R.id.error_subtitle;
    public static int title = R.id.error_title;

    public static int toolbar = R.id.error_toolbar;
    public static int errorView = R.id.error_view;
}

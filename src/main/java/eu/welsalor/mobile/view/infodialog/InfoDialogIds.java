/*
 * Static aliases for the info dialog's resource ids, read by its binding's lookups.
 */
package eu.welsalor.mobile.view.infodialog;

public final class InfoDialogIds {

    public static int iconView = R.id.iconView;

    public static int titleText = R.id.titleText;

    public static int messageText = R.id.messageText;

    public static int actionButton = R.id.actionButton;

    public static int closeIcon = R.id.closeIcon;
}

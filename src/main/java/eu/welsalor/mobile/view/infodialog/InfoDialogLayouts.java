/*
 * Static alias for the info dialog's layout resource id.
 */
package eu.welsalor.mobile.view.infodialog;

public final class InfoDialogLayouts {

    public static int infoDialogLayout = R.layout.info_dialog_layout;
}

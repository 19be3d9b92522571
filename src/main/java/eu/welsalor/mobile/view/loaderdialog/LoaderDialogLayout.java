/*
 * Holds the loader dialog's layout resource id in a mutable static field.
 */
package eu.welsalor.mobile.view.loaderdialog;

public final class LoaderDialogLayout {
    public static int layoutId = R.layout.cccl_loader_dialog_layout;
}

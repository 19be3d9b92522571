/*
 * Contract that the dialog's injection base casts its component to, then calls with the dialog
 * itself.
 */
package eu.welsalor.mobile.ui.view.common.dialog;

public interface ChangeEmailCustomerSupportDialogInjector {
    void inject(ChangeEmailCustomerSupportDialog changeEmailCustomerSupportDialog);
}

/*
 * Assigns the given ScanChoiceViewModel.Factory to the dialog's viewModelFactory field.
 */
package eu.welsalor.mobile.esizeme.scanchoice;

public final class ScanChoiceDialogInjector {
    public static void injectViewModelFactory(ScanChoiceDialog dialog, ScanChoiceViewModel.Factory viewModelFactory) {
        dialog.viewModelFactory = viewModelFactory;
    }
}

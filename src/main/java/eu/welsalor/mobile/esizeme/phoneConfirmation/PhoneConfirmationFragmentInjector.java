/*
 * Assigns the given PhoneConfirmationViewModel.Factory to the fragment's viewModelFactory field,
 * overwriting any earlier value.
 */
package eu.welsalor.mobile.esizeme.phoneConfirmation;

public final class PhoneConfirmationFragmentInjector {

    public static void injectViewModelFactory(PhoneConfirmationFragment fragment, PhoneConfirmationViewModel.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}

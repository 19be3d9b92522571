/*
 * Assigns the given SmsVerificationViewModel.SmsVerificationViewModelFactory to the fragment's
 * viewModelFactory field.
 */
package eu.welsalor.mobile.esizeme.smsverification;

public final class SmsVerificationFragmentInjector {
    public static void injectViewModelFactory(SmsVerificationFragment fragment, SmsVerificationViewModel.SmsVerificationViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

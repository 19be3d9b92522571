/*
 * Assigns the given view model directly to the PhoneNumberView's viewModel field.
 */
package eu.welsalor.mobile.view.phonenumberview;

public final class PhoneNumberViewBinder {
    public static void setPresenter(PhoneNumberView view, PhoneNumberViewModel presenter) {
        view.viewModel = presenter;
    }
}

/*
 * Injection target that PhoneNumberViewBase casts the generated component to.
 */
package eu.welsalor.mobile.view.phonenumberview;

public interface PhoneNumberViewInjector {
    void inject(PhoneNumberView view);
}

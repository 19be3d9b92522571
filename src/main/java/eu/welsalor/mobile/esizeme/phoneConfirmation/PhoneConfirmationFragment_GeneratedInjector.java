/*
 * Implemented by the component that Hilt_PhoneConfirmationFragment casts to when injecting.
 */
package eu.welsalor.mobile.esizeme.phoneConfirmation;

public interface PhoneConfirmationFragment_GeneratedInjector {
  void injectPhoneConfirmationFragment(PhoneConfirmationFragment phoneConfirmationFragment);
}

/*
 * Injection entry point for RegistrationFormFragment, implemented by the component that
 * Hilt_RegistrationFormFragment casts to.
 */
package eu.welsalor.mobile.features.authentication.registrationform;

public interface RegistrationFragmentInjector {
  void injectRegistrationFragment(RegistrationFormFragment registrationFormFragment);
}

/*
 * Injection entry point for ForgotPasswordFragment, implemented by the component that
 * Hilt_ForgotPasswordFragment casts to.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword;

public interface ForgotPasswordFragmentInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}

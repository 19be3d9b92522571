/*
 * Implemented by the component that Hilt_SmsVerificationFragment casts to when injecting.
 */
package eu.welsalor.mobile.esizeme.smsverification;

public interface SmsVerificationFragment_GeneratedInjector {
  void injectSmsVerificationFragment(SmsVerificationFragment smsVerificationFragment);
}

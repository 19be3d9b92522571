/*
 * Implemented by the component that Hilt_WelcomeFragment casts to when injecting.
 */
package eu.welsalor.mobile.esizeme.welcome;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}

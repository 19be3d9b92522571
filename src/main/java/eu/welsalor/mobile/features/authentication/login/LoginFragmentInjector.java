/*
 * Injection entry point for LoginFragment, implemented by the component that LoginFragmentBase
 * casts to.
 */
package eu.welsalor.mobile.features.authentication.login;

public interface LoginFragmentInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}

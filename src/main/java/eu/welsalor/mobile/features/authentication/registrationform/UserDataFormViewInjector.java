/*
 * Injection entry point for a UserDataFormView, implemented by the component that
 * UserDataFormViewBase casts to.
 */
package eu.welsalor.mobile.features.authentication.registrationform;

public interface UserDataFormViewInjector {
  void injectUserDataFormView(UserDataFormView userDataFormView);
}

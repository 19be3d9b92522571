/*
 * Injection entry point for an EmailForm, implemented by the component that EmailFormViewBase
 * casts to.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword;

public interface EmailFormInjector {
  void injectEmailForm(EmailForm emailForm);
}

/*
 * Must be implemented by the component that PasswordsViewBase.inject() casts to, or that cast
 * fails.
 */
package eu.welsalor.mobile.ui.view.passwordsview;

public interface PasswordsViewInjector {
  void inject(PasswordsView view);
}

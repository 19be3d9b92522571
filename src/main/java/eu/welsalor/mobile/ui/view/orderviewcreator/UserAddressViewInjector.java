/*
 * Injection entry point that the Hilt component must implement for UserAddressView.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator;

public interface UserAddressViewInjector {
  void inject(UserAddressView view);
}

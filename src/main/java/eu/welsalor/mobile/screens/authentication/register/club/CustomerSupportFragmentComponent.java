/*
 * Declares the injection entry point that Hilt_CustomerSupportFragment calls for
 * CustomerSupportFragment.
 */
package eu.welsalor.mobile.screens.authentication.register.club;

public interface CustomerSupportFragmentComponent {
  /**
   * Injects dependencies into {@link
   * eu.welsalor.mobile.screens.authentication.register.club.CustomerSupportFragment}.
   */
  void inject(CustomerSupportFragment customerSupportFragment);
}

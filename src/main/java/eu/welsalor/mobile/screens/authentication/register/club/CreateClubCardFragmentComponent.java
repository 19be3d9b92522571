/*
 * Declares the injection entry point that Hilt_CreateClubCardFragment calls for
 * CreateClubCardFragment.
 */
package eu.welsalor.mobile.screens.authentication.register.club;

public interface CreateClubCardFragmentComponent {
  /**
   * Injects dependencies into {@link
   * eu.welsalor.mobile.screens.authentication.register.club.CreateClubCardFragment}.
   */
  void inject(CreateClubCardFragment createClubCardFragment);
}

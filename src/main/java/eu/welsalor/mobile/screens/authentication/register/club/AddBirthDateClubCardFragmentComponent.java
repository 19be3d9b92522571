/*
 * Declares the injection entry point that Hilt_AddBirthDateClubCardFragment calls for its
 * subclass.
 */
package eu.welsalor.mobile.screens.authentication.register.club;

public interface AddBirthDateClubCardFragmentComponent {
  /**
   * Injects dependencies into {@link AddBirthDateClubCardFragment}.
   */
  void inject(AddBirthDateClubCardFragment addBirthDateClubCardFragment);
}

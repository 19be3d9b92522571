/*
 * Declares the injection entry point that Hilt_ConfirmClubCardRegulationsFragment calls to fill
 * ConfirmClubCardRegulationsFragment's dependencies.
 */
package eu.welsalor.mobile.screens.authentication.register.club;

public interface ConfirmClubCardRegulationsFragmentComponent {
  /**
   * Injects dependencies into {@link
   * eu.welsalor.mobile.screens.authentication.register.club.ConfirmClubCardRegulationsFragment}.
   */
  void inject(ConfirmClubCardRegulationsFragment confirmClubCardRegulationsFragment);
}

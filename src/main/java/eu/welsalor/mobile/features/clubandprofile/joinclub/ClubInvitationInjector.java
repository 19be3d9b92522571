/*
 * Contract the fragment component must implement to inject ClubInvitationFragment.
 */
package eu.welsalor.mobile.features.clubandprofile.joinclub;

public interface ClubInvitationInjector {
  void inject(ClubInvitationFragment clubInvitationFragment);

}

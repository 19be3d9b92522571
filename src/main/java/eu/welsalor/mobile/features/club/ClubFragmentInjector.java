/*
 * Hilt_ClubFragment casts its generated component to this interface to inject a ClubFragment.
 */
package eu.welsalor.mobile.features.club;

public interface ClubFragmentInjector {
    void injectClubFragment(ClubFragment fragmentClub);
}

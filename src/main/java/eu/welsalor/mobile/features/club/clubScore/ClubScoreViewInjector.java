/*
 * HiltClubScoreView casts its generated component to this interface to inject a ClubScoreView.
 */
package eu.welsalor.mobile.features.club.clubScore;

public interface ClubScoreViewInjector {
    void injectClubScoreView(ClubScoreView clubScoreView);
}

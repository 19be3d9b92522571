/*
 * Sets the view's uiClubScoreMapper field to the given mapper, despite the method being named
 * injectScoreState.
 */
package eu.welsalor.mobile.features.club.clubScore;

public final class ClubScoreViewMembersInjector {
    public static void injectScoreState(
        ClubScoreView instance,
        ClubScoreMapper uiClubScoreMapper
    ) {
        instance.uiClubScoreMapper = uiClubScoreMapper;
    }
}

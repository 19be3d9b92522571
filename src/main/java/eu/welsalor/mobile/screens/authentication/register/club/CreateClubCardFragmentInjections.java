/*
 * Two static setters write navigation collaborators straight into CreateClubCardFragment's fields,
 * so those fields must be visible within the package.
 */
package eu.welsalor.mobile.screens.authentication.register.club;

import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation;
import eu.welsalor.mobile.navigation.navigators.internal.ClubCardRegisterNavigator;

public final class CreateClubCardFragmentInjections {
    /**
     * Stores the given CancelNavigation in closeCurrentScreen; nothing else on the fragment is
     * touched.
     */
    public static void setViewModelFactory(
            CreateClubCardFragment createClubCardFragment,
            CancelNavigation closeCurrentScreen) {
        createClubCardFragment.closeCurrentScreen = closeCurrentScreen;
    }

    /**
     * Stores the given ClubCardRegisterNavigator in createClubCardNavigator.
     */
    public static void setNavigator(
            CreateClubCardFragment createClubCardFragment,
            ClubCardRegisterNavigator navigator) {
        createClubCardFragment.createClubCardNavigator = navigator;
    }
}

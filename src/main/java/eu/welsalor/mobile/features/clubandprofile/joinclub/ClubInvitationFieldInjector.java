/*
 * Static setters that each write one navigation use case into a field of ClubInvitationFragment,
 * so those fields must be reachable from this package.
 */
package eu.welsalor.mobile.features.clubandprofile.joinclub;

import eu.welsalor.mobile.navigation.domain.usecase.ShowError;
import eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationFlow;
import eu.welsalor.mobile.navigation.domain.usecase.OpenCreateClubCardScreen;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToClubBenefits;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerSupport;

public final class ClubInvitationFieldInjector {
  /**
   * Stores into openCreateClubCardScreen; like every setter here, it overwrites the current value
   * and passes null through unchanged.
   */
  public static void injectCreateClubCardScreen(ClubInvitationFragment instance,
      OpenCreateClubCardScreen createClubCardScreen) {
    instance.openCreateClubCardScreen = createClubCardScreen;
  }

  /**
   * The field name adds an "open" prefix: customerSupportScreen goes to openCustomerSupportScreen.
   */
  public static void injectCustomerSupportScreen(ClubInvitationFragment instance,
      NavigateToCustomerSupport customerSupportScreen) {
    instance.openCustomerSupportScreen = customerSupportScreen;
  }

  public static void injectErrorScreen(ClubInvitationFragment instance, ShowError errorScreen) {
    instance.openErrorScreen = errorScreen;
  }

  /**
   * Fills openGuestClubBenefitsScreen with the given NavigateToClubBenefits.
   */
  public static void injectGuestClubBenefitsScreen(ClubInvitationFragment instance,
      NavigateToClubBenefits guestClubBenefitsScreen) {
    instance.openGuestClubBenefitsScreen = guestClubBenefitsScreen;
  }

  public static void injectRegistrationFlow(ClubInvitationFragment instance,
      OpenRegistrationFlow registrationFlow) {
    instance.openRegistrationFlow = registrationFlow;
  }

}

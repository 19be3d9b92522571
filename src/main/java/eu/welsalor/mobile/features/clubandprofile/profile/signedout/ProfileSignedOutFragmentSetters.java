/*
 * Static helpers that store navigation use-case objects straight into fields of a
 * ProfileSignedOutFragment, one field per method. They do no checks, so a null argument is stored
 * as is and a later call replaces the earlier value.
 */
package eu.welsalor.mobile.features.clubandprofile.profile.signedout;

import eu.welsalor.mobile.navigation.domain.usecase.NavigateToClubBenefits;
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult;
import eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationFlow;

/**
 * Setter methods used to perform field injection on dependencies used by
 * {@link ProfileSignedOutFragment}.
 */
public final class ProfileSignedOutFragmentSetters {

  public static void setOpenGuestClubBenefitsScreen(ProfileSignedOutFragment instance,
      NavigateToClubBenefits nm){
    // Writes the field directly, so it needs field access to the fragment's package.
    instance.openGuestClubBenefitsScreen = nm;
  }

  public static void setOpenLoginUserScreen(ProfileSignedOutFragment instance,
      OpenLoginUserScreenForResult nm){
    instance.openLoginUserScreen = nm;
  }

  public static void setOpenRegistrationFlow(ProfileSignedOutFragment instance,
      OpenRegistrationFlow nm){
    instance.openRegistrationFlow = nm;
  }
}

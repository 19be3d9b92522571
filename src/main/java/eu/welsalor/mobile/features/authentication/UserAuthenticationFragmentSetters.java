/*
 * setUseCase writes cancelAuthenticationScreen and setViewModel writes userAuthenticatorNavigator
 * directly into the fragment's fields, each replacing any earlier value.
 */
package eu.welsalor.mobile.features.authentication;

import eu.welsalor.mobile.navigation.domain.usecase.CancelAuthentication;

public final class UserAuthenticationFragmentSetters {
  public static void setUseCase(
      UserAuthenticationFragment instance, CancelAuthentication get) {
    instance.cancelAuthenticationScreen = get;
  }

  public static void setViewModel(
      UserAuthenticationFragment instance, AuthenticationNavigator get) {
    instance.userAuthenticatorNavigator = get;
  }
}

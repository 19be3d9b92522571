/*
 * Writes the given AppConfig straight into a LoginFragment's appConfig field; a null instance
 * throws NullPointerException.
 */
package eu.welsalor.mobile.features.authentication.login;

import eu.welsalor.mobile.appconfig.AppConfig;

public final class LoginFragmentConfigInjector {
  public static void setAppConfig(LoginFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

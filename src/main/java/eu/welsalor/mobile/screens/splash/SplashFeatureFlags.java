/*
 * isEnabled takes no input and returns true on every call.
 */
package eu.welsalor.mobile.screens.splash;

public final class SplashFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}

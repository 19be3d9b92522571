/*
 * Reports the club and profile feature as on: isEnabled always returns true.
 */
package eu.welsalor.mobile.features.clubandprofile;

public final class ClubAndProfileFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}

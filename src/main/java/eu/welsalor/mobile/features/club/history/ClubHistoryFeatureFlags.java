/*
 * Reports the club history feature as on: isEnabled always returns true.
 */
package eu.welsalor.mobile.features.club.history;

public final class ClubHistoryFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}

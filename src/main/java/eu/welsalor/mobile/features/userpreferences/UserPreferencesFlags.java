/*
 * Reports user preferences as on, because isEnabled always returns true.
 */
package eu.welsalor.mobile.features.userpreferences;

public final class UserPreferencesFlags {

  public static boolean isEnabled() {
    return true;
  }
}

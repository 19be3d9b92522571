/*
 * Republishes view ids from R.id as public static ints, and any code can reassign them because
 * none is final.
 */
package eu.welsalor.mobile.features.userpreferences;

public final class PreferenceViewIds {

  public static int prefView1 = R.id.preference_orders;

  public static int prefView2 = R.id.preference_favourites;

  public static int prefView3 = R.id.preference_privacy_policy;

  public static int preferenceItem = R.id.preferenceItem;

  public static int saveButton = R.id.saveButton;

  public static int userPreferenceItem = R.id.userPreferenceItem;
}

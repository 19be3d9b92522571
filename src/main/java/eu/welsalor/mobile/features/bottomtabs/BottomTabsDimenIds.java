/*
 * Holds two int ids for the bottom tabs: one a literal value, one read from R.drawable.
 */
package eu.welsalor.mobile.features.bottomtabs;

public final class BottomTabsDimenIds {
  public static int bottomTabsDimenA = 2131230853;

  public static int counterBackground = R.drawable.counter_background;
}

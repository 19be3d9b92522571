/*
 * Holds drawable resource ids as public static mutable ints. The three numbered icons use literal
 * integers, while the placeholders read their values from R.drawable.
 */
package eu.welsalor.mobile.features.userpreferences;

public final class PreferenceResourceIds {

  public static int prefIcon1 = 2131231037;

  public static int prefIcon2 = 2131231115;

  public static int prefIcon3 = 2131231209;

  public static int childPlaceholder = R.drawable.child_placeholder;

  public static int manPlaceholder = R.drawable.man_placeholder;

  public static int womanPlaceholder = R.drawable.woman_placeholder;
}

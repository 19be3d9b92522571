/*
 * Holds four drawable IDs for the filters feature; three are literal ints and emptyState is read
 * from R.drawable.
 */
package eu.welsalor.mobile.features.filters;

public final class FiltersDrawables {
  public static int filterIcon = 2131231076;

  public static int filterIconSelected = 2131231077;

  public static int filterBackground = 2131231078;

  public static int emptyState = R.drawable.empty_state;
}

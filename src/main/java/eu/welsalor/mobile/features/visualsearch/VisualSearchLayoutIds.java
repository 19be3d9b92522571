/*
 * Keeps layout resource ids as static ints: three fixed integers and one value taken from
 * R.layout.
 */
package eu.welsalor.mobile.features.visualsearch;

public final class VisualSearchLayoutIds {

  public static int visualSearchLayoutId1 = 2131558592;

  public static int visualSearchLayoutId2 = 2131558920;

  public static int visualSearchLayoutId3 = 2131558924;

  public static int visualSearchScreenLayout = R.layout.visual_search_screen_layout;
}

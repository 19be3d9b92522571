/*
 * Holds the layout resource id that InfoboxBinding.inflate attaches to its parent.
 */
package eu.welsalor.mobile.features.infobox;

public final class InfoboxLayoutIds {
  public static int layoutInfobox = 2131558596;
}

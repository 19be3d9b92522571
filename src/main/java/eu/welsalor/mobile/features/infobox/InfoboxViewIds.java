/*
 * Holds the two view resource ids that InfoboxBinding looks up: the icon and the label.
 */
package eu.welsalor.mobile.features.infobox;

public final class InfoboxViewIds {
  public static int icon = 2131362192;

  public static int label = 2131362753;
}

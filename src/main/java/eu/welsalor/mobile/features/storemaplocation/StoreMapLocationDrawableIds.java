/*
 * Holds three public static, non-final int ids named for store map icons.
 */
package eu.welsalor.mobile.features.storemaplocation;

public final class StoreMapLocationDrawableIds {
  public static int storeMapMarkerIcon = 2131231117;

  public static int storeMapPinIcon = 2131231138;

  public static int storeMapInfoIcon = 2131231210;
}

/*
 * Holds attribute id arrays and int constants; none of them are final, so any code may reassign
 * them, and later readers see the new value.
 */
package eu.welsalor.mobile.features.prices;

public final class PricesStyleable {
  public static int[] priceViewAttrs = {2130969447};

  public static int styleAttrIndex = 0;

  public static int[] stickerAttrs = {2130969760,2130969761,2130969782,2130969783};

  public static int defaultAttrIndex = 0;

  public static int firstMode = 1;

  public static int secondMode = 2;

  public static int thirdMode = 3;
}

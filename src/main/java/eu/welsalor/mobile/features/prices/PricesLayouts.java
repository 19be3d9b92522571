/*
 * Holds the layout resource ids that the binding classes pass to LayoutInflater.inflate.
 */
package eu.welsalor.mobile.features.prices;

public final class PricesLayouts {
  public static int priceLayout = 2131558648;

  public static int priceTextLayout = 2131558828;

  public static int stickerPriceLayout = 2131558829;
}

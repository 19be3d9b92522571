/*
 * Holds a single mutable static int named as the pickup point layout.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna;

public final class ZasilkovnaLayouts {
  public static int pickupPointLayout = 2131558931;
}

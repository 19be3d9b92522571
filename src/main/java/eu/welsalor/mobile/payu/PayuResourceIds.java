/*
 * Exposes one mutable static int resource identifier, which any code can read or reassign.
 */
package eu.welsalor.mobile.payu;

public final class PayuResourceIds {
  public static int payuResId = 2132017807;
}

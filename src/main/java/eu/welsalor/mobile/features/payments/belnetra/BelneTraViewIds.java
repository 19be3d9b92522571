/*
 * Holds three public, non-final static ints that any code may read or reassign.
 */
package eu.welsalor.mobile.features.payments.belnetra;

/**
 * View IDs.
 */
public final class BelneTraViewIds {
  public static int payButtonId = 2131362306;
  public static int cancelButtonId = 2131362855;
  public static int titleViewId = 2131363946;
}

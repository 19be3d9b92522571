/*
 * Exposes the ic_error drawable id through a static field that is not final.
 */
package eu.welsalor.mobile.features.payments.belnetra.offline;

public final class BelneTraConsentsDrawables {
  public static int iconId = R.drawable.ic_error;
}

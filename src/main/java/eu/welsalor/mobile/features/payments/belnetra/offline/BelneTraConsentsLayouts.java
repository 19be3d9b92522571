/*
 * Holds the consents layout resource id in a reassignable static field.
 */
package eu.welsalor.mobile.features.payments.belnetra.offline;

public final class BelneTraConsentsLayouts {
  public static int layoutId = R.layout.pay_po_consents;
}

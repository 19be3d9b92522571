/*
 * Exposes two view resource ids through static fields that are not final.
 */
package eu.welsalor.mobile.features.payu.presentation;

public final class PayuPresentationIds {
  public static int paymentChooserId = R.id.paymentChooser;

  public static int paymentChooserContainerId = R.id.paymentChooserContainer;
}

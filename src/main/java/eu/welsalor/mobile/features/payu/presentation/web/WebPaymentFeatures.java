/*
 * Feature gate whose isEnabled always returns true in this code.
 */
package eu.welsalor.mobile.features.payu.presentation.web;

public final class WebPaymentFeatures {
  public static boolean isEnabled() {
    return true;
  }
}

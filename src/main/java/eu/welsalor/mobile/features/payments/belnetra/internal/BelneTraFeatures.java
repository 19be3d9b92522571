/*
 * Feature gate whose isEnabled returns true unconditionally in this code.
 */
package eu.welsalor.mobile.features.payments.belnetra.internal;

public final class BelneTraFeatures {
  public static boolean isEnabled() {
    return true;
  }
}

/*
 * isEnabled unconditionally returns true, so every caller sees the feature on.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna.internal;

public final class ZasilkovnaFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}

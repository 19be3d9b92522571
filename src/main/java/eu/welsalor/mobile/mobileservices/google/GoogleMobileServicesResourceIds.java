/*
 * Exposes one mutable static int resource identifier, which any code can read or reassign.
 */
package eu.welsalor.mobile.mobileservices.google;

public final class GoogleMobileServicesResourceIds {
  public static int googleServicesResId = 2132213764;
}

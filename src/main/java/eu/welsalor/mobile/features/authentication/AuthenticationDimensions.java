/*
 * Exposes the dialog width as a dimension resource id, not pixels.
 */
package eu.welsalor.mobile.features.authentication;

public final class AuthenticationDimensions {
  public static int dialogWidth = R.dimen.dialog_width;
}

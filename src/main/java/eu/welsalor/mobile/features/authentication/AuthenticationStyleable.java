/*
 * attrIndex 0 picks the only literal entry in the attrs array.
 */
package eu.welsalor.mobile.features.authentication;

public final class AuthenticationStyleable {
  public static int attrIndex = 0;

  public static int[] attrs = new int[] { 2130969036 };
}

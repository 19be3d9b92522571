/*
 * Holds a single literal menu id in a mutable static field.
 */
package eu.welsalor.mobile.features.authentication;

public final class AuthenticationMenu {
  public static int menu = 2131689478;
}

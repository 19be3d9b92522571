/*
 * Holds a single literal resource id in a mutable static field.
 */
package eu.welsalor.mobile.features.authentication;

public final class AuthenticationResources {
  public static int resource = 2131165354;
}

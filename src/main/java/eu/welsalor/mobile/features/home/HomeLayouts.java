/*
 * Holds one home layout ID in a non-final static int, so the value is read at run time rather than
 * inlined.
 */
package eu.welsalor.mobile.features.home;

public final class HomeLayouts {
  public static int homeLayout = 2131558576;
}

/*
 * Holds two attribute ids in a fixed order; attrFlag is one and attrIndex stays zero.
 */
package eu.welsalor.mobile.ui.view.passwordsview;

public final class PasswordsViewStyleable {
  public static int[]
      styleableAttrs = {2130969652, 2130969787};

  public static int attrFlag = 1;

  public static int attrIndex;
}

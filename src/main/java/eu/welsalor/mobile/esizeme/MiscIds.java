/*
 * Holds two ids: a literal integer and scanMenu, which is read from R.menu.scan_menu.
 */
package eu.welsalor.mobile.esizeme;

public final class MiscIds {
  public static int miscId = 2131689475;
  public static int scanMenu = R.menu.scan_menu;
}

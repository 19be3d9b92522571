/*
 * Holds the child view ids for both order view bindings. OrderViewCreatorBinding uses the first
 * and the third through eighth ids, and OrderViewCreatorHeaderBinding uses the second and ninth.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator;

/** View resource identifier values. */
public final class OrderViewCreatorViewIds {
  public static int firstViewId = 2131362532;

  public static int secondViewId = 2131363041;

  public static int thirdViewId = 2131363046;

  public static int fourthViewId = 2131363059;

  public static int fifthViewId = 2131363063;

  public static int sixthViewId = 2131363067;

  public static int seventhViewId = 2131363068;

  public static int eighthViewId = 2131363073;

  public static int ninthViewId = 2131363714;
}

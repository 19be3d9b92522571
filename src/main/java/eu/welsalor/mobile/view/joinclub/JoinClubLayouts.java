/*
 * Holds the layout resource ID that JoinClubBinding.inflate adds to a parent.
 */
package eu.welsalor.mobile.view.joinclub;

public final class JoinClubLayouts {
  public static int joinClubLayout = 2131558442;
}

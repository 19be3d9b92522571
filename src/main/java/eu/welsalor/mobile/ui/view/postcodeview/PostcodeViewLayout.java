/*
 * Layout resource id that PostcodeViewBinding.inflate() inflates into its parent.
 */
package eu.welsalor.mobile.ui.view.postcodeview;

public final class PostcodeViewLayout {
  public static int contentLayout = 2131558827;
}

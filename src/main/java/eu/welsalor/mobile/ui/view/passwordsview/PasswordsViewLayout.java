/*
 * Layout resource id that PasswordsViewBinding.inflate() inflates into its parent.
 */
package eu.welsalor.mobile.ui.view.passwordsview;

public final class PasswordsViewLayout {
  public static int contentLayout = 2131558790;
}

/*
 * Holds the view ids that PasswordsViewBinding.bind() looks up, copied from R.id into static
 * fields that are not final.
 */
package eu.welsalor.mobile.ui.view.passwordsview;

public final class PasswordsViewIds {
  public static int titleView = R.id.titleView;

  public static int currentPasswordLayout = R.id.currentPasswordLayout;

  public static int currentPasswordInput = R.id.currentPasswordInput;

  public static int newPasswordLayout = R.id.newPasswordLayout;

  public static int newPasswordInput = R.id.newPasswordInput;
}

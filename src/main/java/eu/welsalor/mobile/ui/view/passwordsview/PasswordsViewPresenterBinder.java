/*
 * Gives the view its presenter by writing the view's non-private presenter field directly.
 */
package eu.welsalor.mobile.ui.view.passwordsview;

public final class PasswordsViewPresenterBinder {
  public static void bindPresenter(PasswordsView view, PasswordsPresenter presenter) {
    view.presenter = presenter;
  }
}

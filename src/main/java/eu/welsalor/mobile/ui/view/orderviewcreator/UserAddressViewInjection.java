package eu.welsalor.mobile.ui.view.orderviewcreator;

/** This class is used to inject properties into other objects. */
public final class UserAddressViewInjection {
  /**
   * Overwrites viewModel on each call, so the last value wins.
   */
  public static void setConfig(UserAddressView instance, UserAddressViewModel value) {
    instance.viewModel = value;
  }
}

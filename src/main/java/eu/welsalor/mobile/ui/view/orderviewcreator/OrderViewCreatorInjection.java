package eu.welsalor.mobile.ui.view.orderviewcreator;

/** This class is used to inject properties into other objects. */
public final class OrderViewCreatorInjection {
  /**
   * Sets the viewModel field. A null value is stored without a check.
   */
  public static void setConfig(PickupAddressView instance, PickupAddressViewModel value) {
    instance.viewModel = value;
  }
}

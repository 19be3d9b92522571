package eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress;

/**
 * Injector of {@link ZipCodeValidationDialog} that the generated fragment component implements.
 */
public interface ZipCodeValidationDialogComponent {
  void injectZipCodeValidationDialog(ZipCodeValidationDialog dialog);
}

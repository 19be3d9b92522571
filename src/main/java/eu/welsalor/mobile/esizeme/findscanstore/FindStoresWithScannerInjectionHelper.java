/*
 * Assigns a supplied view-model factory to a scanner fragment's viewModelFactory field from
 * outside the fragment.
 */
package eu.welsalor.mobile.esizeme.findscanstore;

public final class FindStoresWithScannerInjectionHelper {

  public static void injectDependency(
      FindStoresWithScannerFragment fragment, FindStoresWithScannerViewModel.Factory factory) {
    fragment.viewModelFactory = factory;
  }
}

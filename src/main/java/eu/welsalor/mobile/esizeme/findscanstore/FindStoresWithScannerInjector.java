/*
 * Implemented by the component that HiltFindStoresWithScannerFragment casts to and calls to inject
 * the fragment.
 */
package eu.welsalor.mobile.esizeme.findscanstore;

public interface FindStoresWithScannerInjector {
  void inject(FindStoresWithScannerFragment freeSizeScannerFragment);
}

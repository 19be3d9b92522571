/*
 * Type that the store location component is cast to for injection.
 */
package eu.welsalor.mobile.features.storemaplocation;

public interface StoreLocationFragmentInjector {
  void inject(StoreLocationFragment fragment);
}

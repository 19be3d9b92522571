/*
 * Type that the size table component is cast to for injection.
 */
package eu.welsalor.mobile.features.sizetable;

public interface SizeTableFragmentInjector {
  void inject(SizeTableFragment fragment);
}

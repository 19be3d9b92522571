/*
 * Implemented by the component that Hilt_EsizeMeFlowFragment casts to and calls on attach to fill
 * the fragment.
 */
package eu.welsalor.mobile.esizeme.flow;

public interface EsizeMeFlowInjector {
  void inject(EsizeMeFlowFragment esizeMeFlowFragment);
}

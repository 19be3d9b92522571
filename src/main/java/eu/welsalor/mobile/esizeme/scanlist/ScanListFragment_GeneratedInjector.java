package eu.welsalor.mobile.esizeme.scanlist;

/**
 * generatedComponent() must return an object implementing this, or the cast in injectIfNecessary
 * fails.
 */
public interface ScanListFragment_GeneratedInjector {
  void injectScanListFragment(ScanListFragment scanListFragment);
}

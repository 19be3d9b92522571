/*
 * Implemented by the component that Hilt_ScanChoiceDialog casts to when injecting.
 */
package eu.welsalor.mobile.esizeme.scanchoice;

public interface ScanChoiceDialog_GeneratedInjector {
  void injectScanChoiceDialog(ScanChoiceDialog scanChoiceDialog);
}

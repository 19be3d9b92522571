/*
 * Contract that BarcodeViewBase casts its component to when injecting a BarcodeView.
 */
package eu.welsalor.mobile.view.barcodeview.common;

public interface BarcodeViewInjector {
    void inject(BarcodeView uncastedView);
}

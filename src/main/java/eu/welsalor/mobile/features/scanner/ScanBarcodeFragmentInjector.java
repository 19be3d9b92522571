package eu.welsalor.mobile.features.scanner;

/**
 * Interface for injecting dependencies into {@link ScanBarcodeFragment}.
 */
public interface ScanBarcodeFragmentInjector {
    /**
     * Called at most once per fragment instance, behind the injected flag in the base class.
     */
    void injectScanBarcodeFragment(ScanBarcodeFragment fragment);
}

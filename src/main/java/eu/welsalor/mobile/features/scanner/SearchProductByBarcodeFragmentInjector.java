package eu.welsalor.mobile.features.scanner;

/**
 * Interface for injecting dependencies into {@link SearchProductByBarcodeFragment}.
 */
public interface SearchProductByBarcodeFragmentInjector {
    /**
     * Called at most once per fragment instance, behind the injected flag in the base class.
     */
    void injectSearchProductByBarcodeFragment(SearchProductByBarcodeFragment fragment);
}

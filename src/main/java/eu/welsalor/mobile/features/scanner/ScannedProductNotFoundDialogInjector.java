package eu.welsalor.mobile.features.scanner;

/**
 * Interface for injecting dependencies into {@link ScannedProductNotFoundDialog}.
 */
public interface ScannedProductNotFoundDialogInjector {
    /**
     * Called at most once per dialog instance, behind the base class's injected flag.
     */
    void injectScannedProductNotFoundDialog(ScannedProductNotFoundDialog dialog);
}

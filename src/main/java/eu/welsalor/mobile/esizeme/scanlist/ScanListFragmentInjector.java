package eu.welsalor.mobile.esizeme.scanlist;

public final class ScanListFragmentInjector {
    /**
     * Writes the package-visible field directly. Nothing checks the factory for null.
     */
    public static void injectViewModelFactory(ScanListFragment fragment, ScanListViewModel.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

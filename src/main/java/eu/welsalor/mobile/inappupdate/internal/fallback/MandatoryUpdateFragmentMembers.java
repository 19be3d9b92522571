/*
 * Stores the given view model factory in the fragment's viewModelFactory field, replacing any
 * earlier value.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback;

public final class MandatoryUpdateFragmentMembers {
    public static void injectCallbacks(MandatoryUpdateFragment fragment, MandatoryUpdateViewModel.MandatoryUpdateViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

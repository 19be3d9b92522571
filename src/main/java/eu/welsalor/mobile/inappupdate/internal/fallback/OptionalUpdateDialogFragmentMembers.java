/*
 * Stores the given view model factory in the dialog fragment's viewModelFactory field, replacing
 * any earlier value.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback;

public final class OptionalUpdateDialogFragmentMembers {
    public static void injectCallbacks(OptionalUpdateDialogFragment fragment, OptionalUpdateViewModel.OptionalUpdateViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

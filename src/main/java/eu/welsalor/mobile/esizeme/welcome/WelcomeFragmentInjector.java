/*
 * Assigns the given WelcomeViewModel.WelcomeViewModelFactory to the fragment's viewModelFactory
 * field.
 */
package eu.welsalor.mobile.esizeme.welcome;

public final class WelcomeFragmentInjector {
    public static void injectViewModelFactory(WelcomeFragment fragment, WelcomeViewModel.WelcomeViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

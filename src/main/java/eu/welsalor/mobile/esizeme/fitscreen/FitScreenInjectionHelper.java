/*
 * Stores the given factory in a fit-screen fragment's viewModelFactory field, null included.
 */
package eu.welsalor.mobile.esizeme.fitscreen;

public final class FitScreenInjectionHelper {

  public static void injectDependency(
      FitScreenFragment fragment, FitScreenViewModel.FitScreenViewModelFactory factory) {
    fragment.viewModelFactory = factory;
  }
}

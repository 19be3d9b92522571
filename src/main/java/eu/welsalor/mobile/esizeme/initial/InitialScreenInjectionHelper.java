/*
 * Writes the given factory into an initial-screen fragment's viewModelFactory field.
 */
package eu.welsalor.mobile.esizeme.initial;

public final class InitialScreenInjectionHelper {

  public static void injectDependency(
      InitialScreenFragment fragment, InitialFragmentViewModel.Factory factory) {
    fragment.viewModelFactory = factory;
  }
}

/*
 * Implemented by the component that HiltFitScreenFragment casts to when it injects a fit-screen
 * fragment.
 */
package eu.welsalor.mobile.esizeme.fitscreen;

public interface FitScreenInjector {
  void inject(FitScreenFragment toRegisterPasswordFragment);
}

/*
 * Cast target for the component in HiltInitialScreenFragment.inject(), which passes it the
 * concrete fragment.
 */
package eu.welsalor.mobile.esizeme.initial;

public interface InitialScreenInjector {
  void inject(InitialScreenFragment toInitialScreenFragment);
}

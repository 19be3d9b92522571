/*
 * Contract through which the fragment component injects a SplashFragment's members.
 */
package eu.welsalor.mobile.screens.splash;

public interface SplashFragmentInjector {

  void inject(SplashFragment fragment);
}

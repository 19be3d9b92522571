/*
 * Contract through which the fragment component injects a ContainerTabFragment's members.
 */
package eu.welsalor.mobile.screens.tab;

public interface ContainerTabFragmentInjector {

  void inject(ContainerTabFragment fragment);
}

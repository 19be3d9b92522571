/*
 * Contract through which the activity component injects a RootActivity's members.
 */
package eu.welsalor.mobile.screens.root;

public interface RootActivityInjector {

  void inject(RootActivity activity);
}

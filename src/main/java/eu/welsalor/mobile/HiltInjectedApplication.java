/*
 * Connects the application to its Dagger graph and injects it before BaseApplication.onCreate
 * runs. The component manager wraps a supplier that builds DaggerAppComponent around an
 * ApplicationContextModule for this instance. generatedComponent and injectIfNecessary both go
 * through that manager, and the result is cast to ApplicationInjector to fill the fields.
 */
package eu.welsalor.mobile;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Application base that lazily builds the application component and injects the
 * {@link ReleaseApplication} once, before {@code onCreate} continues.
 */
 public abstract
class HiltInjectedApplication

 extends BaseApplication
  implements GeneratedComponentManager<Object> {

  /**
   * Guards against a second injection, including a reentrant call made while injection is still
   * running.
   */
  private boolean injected = false;

  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerAppComponent.builder().applicationModule(
 new dagger.hilt.android.internal.modules.ApplicationContextModule(HiltInjectedApplication.this)
                  ).build();
            }
          });

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is raised before inject runs, so if inject throws, the flag stays true and later
      // calls never retry.
      injected = true;
      ((ApplicationInjector) generatedComponent()).inject((ReleaseApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first so the fields injected into BaseApplication are already set when its
    // onCreate runs.
    injectIfNecessary();
    super.onCreate();
  }
}

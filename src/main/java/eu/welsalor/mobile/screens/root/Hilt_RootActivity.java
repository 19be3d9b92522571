/*
 * Base for the root activity, built on BaseActivity, that injects its members and adds Hilt's
 * view-model and saved-state handling. The constructor registers a context listener. On its first
 * call, the listener casts the lazily created activity component to RootActivityInjector and
 * injects the activity. After super.onCreate, the SavedStateHandleHolder is kept, and filled with
 * default creation extras when invalid. onDestroy clears the holder only if one was stored.
 */
package eu.welsalor.mobile.screens.root;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import eu.welsalor.mobile.screens.base.BaseActivity;

public abstract class Hilt_RootActivity extends BaseActivity implements
    GeneratedComponentManager {
  /**
   * Double-checked lazy field. volatile makes the manager's construction visible to threads that
   * skip the lock.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  /**
   * Called at most once, from getActivityComponentManager, so any override runs once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested through the default factory can come from the activity component; the
    // superclass factory is passed in as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Prevents a second injection if onContextAvailable is delivered more than once.
   */
  private boolean injected = false;

  /**
   * Null until onCreate runs with a GeneratedComponentManager application.
   */
  private SavedStateHandleHolder componentManager;

  Hilt_RootActivity() {
    super();
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  protected void injectActivity() {
    if (!injected) {
      // Flipped before the injector runs, so a repeated call does nothing.
      injected = true;
      RootActivityInjector hiltInternalInjector = (RootActivityInjector) generatedComponent();
      hiltInternalInjector.inject((RootActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void injectIfNecessary() {
    // Without a component-owning application there is no holder to prepare.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = getActivityComponentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the creation extras, so a holder that already has extras
      // keeps them.
      if (componentManager.isInvalid()) {
        componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNecessary();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // A null field fails instanceof, so activities that never stored a holder skip clear.
    if (componentManager instanceof SavedStateHandleHolder) {
      componentManager.clear();
    }
  }
}

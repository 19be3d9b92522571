/*
 * Base activity that injects the reset-password screen's members and connects the activity
 * lifecycle to the view-model factory and saved-state holder. Each constructor registers a context
 * listener. When that listener fires, the activity component is created lazily and cast to
 * ResetPasswordActivityInjector to inject the activity. After super.onCreate, the component
 * manager's SavedStateHandleHolder is stored and given the default creation extras if it is
 * invalid. onDestroy clears that holder.
 */
package eu.welsalor.mobile.screens.resetpassword;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ResetPasswordActivity extends
    AppCompatActivity implements GeneratedComponentManager {
  /**
   * Built lazily under componentLock with double-checked locking. It is volatile so that a thread
   * reading a non-null value also sees a fully built manager.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  /**
   * Overridable hook that getActivityComponentManager calls at most once per instance.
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
    // Wraps the default factory from the superclass so view models can be supplied from the
    // activity component, with the wrapped factory as fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Guards injectActivity so members are injected at most once, even if the context listener fires
   * again.
   */
  private boolean injected = false;

  /**
   * Stays null unless the application is a GeneratedComponentManager; onDestroy depends on that.
   */
  private SavedStateHandleHolder componentManager;

  Hilt_ResetPasswordActivity() {
    super();
    addContextListener();
  }

  Hilt_ResetPasswordActivity(@LayoutRes int layoutResID) {
    super(layoutResID);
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
      // Set before injecting, so a repeated call skips the injector even if injection is still
      // running.
      injected = true;
      ResetPasswordActivityInjector hiltInternalInjector = (ResetPasswordActivityInjector) generatedComponent();
      hiltInternalInjector.injectActivity((ResetPasswordActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void injectIfNecessary() {
    // If the application is not a GeneratedComponentManager, the holder is never fetched or
    // stored.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = getActivityComponentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet. Supplying the activity's default extras lets
      // SavedStateHandle-backed view models be built.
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
    // instanceof is false for null, so the holder is cleared only when onCreate stored one.
    if (componentManager instanceof SavedStateHandleHolder) {
      componentManager.clear();
    }
  }
}

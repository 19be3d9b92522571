/*
 * Provides the injection plumbing for the maintenance activity. Each constructor registers a
 * listener so that inject() runs when the activity's context becomes available, and inject() runs
 * at most once, using the lazily built component as a MaintenanceActivityInjector. In onCreate,
 * after super, it takes the SavedStateHandleHolder when the application is itself a
 * GeneratedComponentManager, and onDestroy clears that holder. getDefaultViewModelProviderFactory
 * wraps the superclass factory with Hilt's activity factory.
 */
package eu.welsalor.mobile.maintenance.internal;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseActivity extends AppCompatActivity
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked locking in getActivityComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager activityComponentManager;
  /**
   * Private lock for that check, so code synchronizing on the activity itself does not contend
   * with it.
   */
  private final Object componentManagerLock = new Object();

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      // The second null check under the lock stops two racing threads from each creating a
      // manager.
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates a new component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The injected flag turns repeated calls into no-ops. The casts assume the component implements
   * MaintenanceActivityInjector and the concrete subclass is a MaintenanceActivity; a mismatch
   * throws ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MaintenanceActivityInjector) generatedComponent()).injectActivity((MaintenanceActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  /**
   * Despite its name, this holds the SavedStateHandleHolder; it stays null when the application is
   * not a GeneratedComponentManager.
   */
  private SavedStateHandleHolder componentManager = null;

  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = getActivityComponentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a holder that is already prepared is left as
      // it is.
      if (componentManager.isInvalid()) {
        componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded skipped the holder, so clear() cannot be called unconditionally.
    if (componentManager != null) {
      componentManager.clear();
    }
  }

  /**
   * Both constructors are package-private, so only classes in this package can extend it; each one
   * registers the context listener.
   */
  HiltBaseActivity() {
    super();
    setupContextListener();
  }

  HiltBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    setupContextListener();
  }
}

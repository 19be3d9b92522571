package eu.welsalor.mobile.maintenance.internal;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injects the hosting MaintenanceActivity once, when its context becomes available.
 */
abstract class HiltBaseActivity extends AppCompatActivity
    implements dagger.hilt.internal.b {
  private volatile dagger.hilt.android.internal.managers.a activityComponentManager;
  private final Object componentManagerLock = new Object();

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The volatile field plus the lock make concurrent first calls share one manager.
   */
  public final dagger.hilt.android.internal.managers.a getActivityComponentManager() {
    if (activityComponentManager == null) {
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
  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  protected void inject() {
    // The flag keeps injection to a single run even if the listener fires again.
    if (!injected) {
      injected = true;
      ((MaintenanceActivityInjector) k()).injectActivity((MaintenanceActivity) dagger.hilt.internal.d.a(this));
    }
  }

  private boolean injected = false;

  private dagger.hilt.android.internal.managers.h componentManager = null;

  private void injectIfNeeded() {
    // When the application does not implement this type, componentManager stays null.
    if (getApplication() instanceof dagger.hilt.internal.b) {
      componentManager = getActivityComponentManager().b();
      if (componentManager.b()) {
        componentManager.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object k() {
    return getActivityComponentManager().k();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded skipped setup, so there is nothing to release.
    if (componentManager != null) {
      componentManager.a();
    }
  }

  HiltBaseActivity() {
    super();
    // Both constructors register the listener, so injection happens whichever one is used.
    setupContextListener();
  }

  HiltBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    setupContextListener();
  }
}

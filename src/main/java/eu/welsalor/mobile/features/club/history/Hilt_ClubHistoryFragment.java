package eu.welsalor.mobile.features.club.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * injectIfNeeded casts this object to ClubHistoryFragment, so only that subclass can use this
 * base.
 */
public abstract class Hilt_ClubHistoryFragment extends Fragment implements dagger.hilt.internal.b {
  private ContextWrapper contextWrapper;

  Hilt_ClubHistoryFragment() {}

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    dagger.hilt.internal.c.d(
        wrapper == null || dagger.hilt.android.internal.managers.g.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContextWrapper();
      injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
      return base.cloneInContext(dagger.hilt.android.internal.managers.g.c(base, this));
  }

  /**
   * Built only once. Later attaches reuse the first wrapper and flag.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
      usesContextFlag = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  private boolean usesContextFlag;

  /**
   * Returns null while the fragment has no context, unless usesContextFlag was set during an
   * earlier init.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !usesContextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private volatile dagger.hilt.android.internal.managers.g componentManager;
  /**
   * Volatile field plus lock give one instance even when several threads call this first.
   */
  public final dagger.hilt.android.internal.managers.g getComponentManager() {
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
  }
  protected dagger.hilt.android.internal.managers.g createComponentManager() {
    return new dagger.hilt.android.internal.managers.g(this);
  }

  @Override
  public final Object k() {
      return getComponentManager().k();
  }

  private final Object componentLock = new Object();

  /**
   * The flag limits injection to once per instance, although onAttach may run again.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so an injector that throws is not retried on a later attach.
      injected = true;
      ClubHistoryInjector injector = ((ClubHistoryInjector) k());
      ClubHistoryFragment clubHistoryFragment = (ClubHistoryFragment) dagger.hilt.internal.d.a(this);
      injector.injectFragment(clubHistoryFragment);
    }
  }

  private boolean injected = false;
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.a.b(
          this, super.getDefaultViewModelProviderFactory());
  }
}

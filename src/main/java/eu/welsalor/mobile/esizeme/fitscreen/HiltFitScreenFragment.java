package eu.welsalor.mobile.esizeme.fitscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;

import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

import eu.welsalor.mobile.esizeme.flow.StateFragment;

/**
 * Base for FitScreenFragment; the context wrapper is built lazily and injection happens at most
 * once.
 */
abstract class HiltFitScreenFragment extends StateFragment
    implements dagger.hilt.internal.b {
  private ContextWrapper contextWrapper;

  private boolean contextFlag;

  /**
   * Stays null until componentManager() first runs; volatile makes the assignment visible across
   * threads.
   */
  private volatile dagger.hilt.android.internal.managers.g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltFitScreenFragment(int contentLayout) {
    super(contentLayout);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, null is returned unless contextFlag was set by an earlier
    // initialisation.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public m1.b getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object k() {
    return componentManager().k();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    return superInflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(superInflater, this));
  }

  public final dagger.hilt.android.internal.managers.g componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock keeps creation to exactly one instance.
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

  protected void inject() {
    if (!injected) {
      // Flag flips first, so both onAttach overloads together still inject only once.
      injected = true;
      ((FitScreenInjector) k()).inject(
          (FitScreenFragment) d.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initContextWrapper; on a first attach it is null and the condition holds.
    ContextWrapper wrappedActivity = contextWrapper;
    c.d(wrappedActivity == null || dagger.hilt.android.internal.managers.g.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}

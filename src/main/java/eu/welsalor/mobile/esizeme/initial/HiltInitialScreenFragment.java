package eu.welsalor.mobile.esizeme.initial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;

import dagger.hilt.android.internal.managers.g;

import eu.welsalor.mobile.esizeme.flow.StateFragment;

/**
 * Base for InitialScreenFragment; wraps the context lazily and injects on the first attach only.
 */
abstract class HiltInitialScreenFragment extends StateFragment
    implements dagger.hilt.internal.b {
  private ContextWrapper contextWrapper;

  private boolean contextFlag;

  /**
   * Created lazily under componentLock; volatile lets the unlocked fast-path read see it.
   */
  private volatile g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltInitialScreenFragment(int contentLayout) {
    super(contentLayout);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment with contextFlag unset gets null, not a wrapper.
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
    return superInflater.cloneInContext(g.c(superInflater, this));
  }

  public final g componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked inside the lock so concurrent first calls share one instance.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected g createComponentManager() {
    return new g(this);
  }

  protected void inject() {
    if (!injected) {
      // Flag flips before the injector runs, so a second attach skips injection.
      injected = true;
      ((InitialScreenInjector) k()).inject(
          (InitialScreenFragment) dagger.hilt.internal.d.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContextWrapper; null on a first attach, so the condition holds.
    ContextWrapper wrappedActivity = contextWrapper;
    dagger.hilt.internal.c.d(wrappedActivity == null || g.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}

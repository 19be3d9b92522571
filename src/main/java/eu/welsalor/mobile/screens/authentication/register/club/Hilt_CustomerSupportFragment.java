package eu.welsalor.mobile.screens.authentication.register.club;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.m1;

public abstract class Hilt_CustomerSupportFragment extends Fragment implements dagger.hilt.internal.b {
  private ContextWrapper contextWrapper;
  private boolean injectedContext;
  private volatile dagger.hilt.android.internal.managers.g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Neither constructor injects anything; onAttach does it.
   */
  Hilt_CustomerSupportFragment() {}

  /**
   * The wrapper is created only while null. injectedContext is recorded in that same step and kept
   * afterwards.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
      injectedContext = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless injectedContext is true; otherwise it returns the lazily
    // built wrapper.
    if (super.getContext() == null && !injectedContext) {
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
    // Initialise the wrapper, then inject, the same order as the Activity overload.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(inflater, this));
  }

  /**
   * The volatile field with double-checked locking builds the manager exactly once.
   */
  public final dagger.hilt.android.internal.managers.g componentManager() {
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

  protected void inject() {
    // Flag first, so injection happens at most once per instance, even if the call throws.
    if (!injected) {
      injected = true;
      ((CustomerSupportFragmentComponent) k())
          .inject(((CustomerSupportFragment) dagger.hilt.internal.d.a(this)));
    }
  }

  Hilt_CustomerSupportFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // Passes for the first attach, or when g.d of the existing wrapper equals this activity. A new
    // activity triggers the retained-fragment failure.
    dagger.hilt.internal.c.d(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.g.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}

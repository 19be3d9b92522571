package eu.welsalor.mobile.esizeme.findscanstore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1;

import dagger.hilt.internal.b;

import eu.welsalor.mobile.esizeme.flow.StateFragment;

/**
 * Base for FindStoresWithScannerFragment that wraps the context and injects once, on the first
 * attach.
 */
abstract class HiltFindStoresWithScannerFragment extends StateFragment
    implements b {
  private ContextWrapper contextWrapper;

  private boolean contextFlag;

  private volatile dagger.hilt.android.internal.managers.g componentManager;

  /**
   * Guards the lazy creation in componentManager(); volatile on the field makes the published
   * manager visible to other threads.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltFindStoresWithScannerFragment(int contentLayout) {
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
    // With no base context and contextFlag unset, null is returned rather than a wrapper built
    // from null.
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
        // Re-checked under the lock so two racing callers never create two managers.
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
      // Set before the injector call, so a repeated attach never injects a second time.
      injected = true;
      ((FindStoresWithScannerInjector) k()).inject(
          (FindStoresWithScannerFragment) dagger.hilt.internal.d.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContextWrapper, so only a wrapper from an earlier attach is checked; a first
    // attach always passes.
    ContextWrapper wrappedActivity = contextWrapper;
    dagger.hilt.internal.c.d(wrappedActivity == null || dagger.hilt.android.internal.managers.g.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}

/*
 * Base for the scanner fragment that connects it to Hilt injection when it attaches. Either
 * onAttach overload builds a component-aware context wrapper once. It then casts the fragment
 * component from componentManager() to FindStoresWithScannerInjector and injects the concrete
 * fragment, at most once per instance. getContext and onGetLayoutInflater expose wrapped contexts,
 * and view models default to Hilt's factory.
 */
package eu.welsalor.mobile.esizeme.findscanstore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import eu.welsalor.mobile.esizeme.flow.StateFragment;

public abstract class HiltFindStoresWithScannerFragment extends StateFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Null until initContextWrapper first runs; onAttach(Activity) reads it to spot a repeated
   * attach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Caches the library's getContext-fix check; when true, getContext keeps returning the wrapper
   * after the base context is gone.
   */
  private boolean contextFlag;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltFindStoresWithScannerFragment(int contentLayout) {
    super(contentLayout);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the base context is null and contextFlag is still false, so null is
    // returned without building a wrapper.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    return superInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked: the outer test skips locking once the field is set, and the inner one stops
    // two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the component call, so later attaches skip injection, including the nested
      // onAttach(Activity) that androidx's onAttach(Context) makes.
      injected = true;
      ((FindStoresWithScannerInjector) generatedComponent()).inject(
          (FindStoresWithScannerFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // On a repeated attach, the saved wrapper's activity must be this activity; otherwise
    // checkState throws, because the wrapper and component were built for the earlier host.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}

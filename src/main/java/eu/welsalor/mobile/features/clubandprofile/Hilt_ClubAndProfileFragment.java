/*
 * Sets up Hilt injection for ClubAndProfileFragment. On attach it creates a component-aware
 * context wrapper once. It then injects the fragment once, through its lazily built component cast
 * to ClubAndProfileInjector. The wrapper is what getContext returns and what the layout inflater
 * is cloned with. ViewModels come from a Hilt-wrapped default factory. Guards on the wrapper and
 * an injected flag make repeated attach calls harmless.
 */
package eu.welsalor.mobile.features.clubandprofile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ClubAndProfileFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  Hilt_ClubAndProfileFragment() {}

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is attached again to a different activity than the one its existing
    // wrapper belongs to.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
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
      // Views inflated through this inflater get the wrapped context and so can reach the
      // fragment's component.
      return base.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this));
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is captured once, when the wrapper is first created from the host context.
      usesContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean usesContextFlag;

  @Override
  public Context getContext() {
    // Without a host context this returns null, unless the flag is set, in which case the wrapper
    // is returned instead.
    if (super.getContext() == null && !usesContextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
      // Volatile field plus double-checked locking: the manager is created at most once, and later
      // calls skip the lock.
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

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

  private final Object componentLock = new Object();

  protected void injectIfNeeded() {
    if (!injected) {
      // Flipped before injection runs, so a second attach skips injecting.
      injected = true;
      ClubAndProfileInjector injector = ((ClubAndProfileInjector) generatedComponent());
      ClubAndProfileFragment clubAndProfileFragment = (ClubAndProfileFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectFragment(clubAndProfileFragment);
    }
  }

  private boolean injected = false;
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Delegates to Hilt, which wraps the fragment's own default factory so ViewModels can be
      // injected.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Passes a layout id to Fragment's constructor, which inflates it as the fragment's view by
   * default.
   */
  Hilt_ClubAndProfileFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}

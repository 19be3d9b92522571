/*
 * Provides Hilt injection for a camera fragment. On attach it wraps the host context, builds the
 * fragment component lazily, and injects the VisualSearchCameraFragment subclass once. getContext,
 * the layout inflater and the default ViewModel factory all go through Hilt.
 */
package eu.welsalor.mobile.features.visualsearch.camera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VisualSearchCameraFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * The manager is created on first use under componentLock, and volatile lets the unlocked null
   * check see a fully published manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean contextInjected;

  private boolean injected = false;

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Both onAttach overloads call this, and androidx's onAttach(Context) also calls
   * onAttach(Activity), so the injected flag keeps injection to one run per instance.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((VisualSearchCameraFragmentInjector) generatedComponent()).injectVisualSearchCameraFragment((VisualSearchCameraFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The wrapper is built only once, so later calls keep returning the wrapper around the first
   * context, even after a detach.
   */
  private void injectIfNeeded() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws IllegalStateException when a wrapper already exists and its activity differs from the
    // new host.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    injectIfNeeded();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no base context this returns null, unless the flag read when the wrapper was created is
    // set; in that case it returns the earlier wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    } else {
      injectIfNeeded();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  Hilt_VisualSearchCameraFragment() {
  }

  /**
   * Passes the layout id to Fragment so that it inflates that layout as the fragment's view.
   */
  Hilt_VisualSearchCameraFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}

/*
 * Hooks WearFitsFragment into dependency injection and adds a constructor that takes a content
 * layout. Attaching wraps the host context and then calls inject, which casts generatedComponent
 * to WearFitsFragmentComponent and injects this instance as a WearFitsFragment once. The component
 * manager is created on first request under componentLock.
 */
package eu.welsalor.mobile.features.tryon.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WearFitsFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean contextReady;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_WearFitsFragment() {
  }

  /**
   * Forwards the layout id to Fragment, which inflates that layout as the fragment's default view.
   */
  Hilt_WearFitsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the host context at the moment the wrapper is first built.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // The super call runs first so the base fragment is attached before the wrapper is made from
    // its context.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Every inflater requested for this fragment is a clone bound to a new wrapper, so views
    // inflated through it resolve the component context.
    return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      WearFitsFragmentComponent injector =
          ((WearFitsFragmentComponent) generatedComponent());
      // unsafeCast skips a checked cast and relies on every instance being a WearFitsFragment.
      injector.inject((WearFitsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails if the stored wrapper's activity differs from the one now attaching, since the
    // injected members belong to the old host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    inject();
  }
}

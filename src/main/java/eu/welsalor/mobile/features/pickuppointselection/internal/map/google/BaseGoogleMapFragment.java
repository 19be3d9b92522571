/*
 * Connects a map fragment to Hilt injection. On attach it wraps the host context in a
 * component-aware ContextWrapper, builds a FragmentComponentManager on first need, and injects the
 * fragment once through GoogleMapFragmentInjector. getContext() returns the same wrapper.
 * onGetLayoutInflater clones the inflater around a fresh wrapper, so views inflated here resolve
 * dependencies from this fragment's component. The default ViewModel factory also goes through
 * Hilt, so ViewModels created for this fragment can receive injected dependencies.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import eu.welsalor.mobile.features.pickuppointselection.internal.map.BaseMapFragment;

abstract class BaseGoogleMapFragment extends BaseMapFragment implements GeneratedComponentManager<Object> {
  /**
   * The wrapper is built from the attach-time context only once; later calls reuse the first
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the original context when the wrapper is built; it stays false until then, so
   * getContext() returns null before attach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a thread passing the unlocked null check in getComponentManager sees a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set on the first injection, so a second onAttach call does not inject the fragment again.
   */
  private boolean injected = false;

  BaseGoogleMapFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Needs a non-null super.getContext(), so it runs only after super.onAttach; the null check
   * turns repeated calls into no-ops.
   */
  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Behaves like a detached fragment and returns null, unless the fix is disabled; in that case
    // the cached wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initialization: a wrapper left from an earlier attach must belong to this
    // same activity, otherwise checkState throws with the message below.
    ContextWrapper wrappedActivity = this.componentContext;
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (this.componentManager == null) {
      // Double-checked locking: only the first thread to take componentLock creates the manager,
      // and later callers read the stored one without locking.
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component must implement GoogleMapFragmentInjector and this object must be a
      // GooglePickupPointMapFragment, otherwise the casts fail at runtime.
      GoogleMapFragmentInjector injector = (GoogleMapFragmentInjector) generatedComponent();
      injector.injectFragment((GooglePickupPointMapFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Adds Hilt injection to a plain Fragment used for searching pickup points. During attach it wraps
 * the host context in a ContextWrapper tied to this fragment, then injects the fragment once
 * through SearchPickupPointInjector. The FragmentComponentManager is built on demand. getContext()
 * hands back that wrapper, and the layout inflater is cloned around a fresh wrapper so inflated
 * views use this fragment's component. The default ViewModel factory is also routed through Hilt.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.search;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class BaseSearchFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built once from the first attach context and kept for the rest of the fragment's life.
   */
  private ContextWrapper componentContext;

  /**
   * False until the wrapper exists, so getContext() yields null before the first attach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the lock-free fast path in getComponentManager reads a completely built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Prevents a repeated injection when onAttach(Context) and onAttach(Activity) both run.
   */
  private boolean injected = false;

  /**
   * Without a layout id, the view is left to the subclass to create.
   */
  BaseSearchFragment() {
  }

  BaseSearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Depends on super.onAttach having set the base context; it only does work on the first call.
   */
  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null here, unless the fix is disabled; then the cached wrapper
    // is still returned.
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
    // If a wrapper already exists, it must come from this activity, otherwise checkState throws.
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
      // Second check under componentLock ensures that only one manager is ever created across
      // threads.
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
      // Both casts must hold: the component implements SearchPickupPointInjector and this is a
      // SearchPickupPointFragment; otherwise a runtime cast error occurs.
      SearchPickupPointInjector injector = (SearchPickupPointInjector) generatedComponent();
      injector.injectFragment((SearchPickupPointFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

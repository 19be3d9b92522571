/*
 * Adds Hilt injection on top of BaseFragment for OrderSummaryFragment. Attaching wraps the base
 * context in a ContextWrapper bound to this fragment. injectFragment then casts the component from
 * the lazily created FragmentComponentManager to OrderSummaryFragmentInjector and injects the
 * subclass. getContext, the layout inflater and the default ViewModel factory are all routed
 * through the component. The wrapper and the injected flag live as long as the instance, so
 * injection is one-shot and a later attach must use the same activity.
 */
package eu.welsalor.mobile.screens.cart.ordersummary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import eu.welsalor.mobile.utils.android.basefragment.BaseFragment;

/**
 * Base class that injects the fragment through its Hilt component once it is attached.
 */
public abstract class Hilt_OrderSummaryFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Read from the base context when the wrapper is created; when true, getContext still returns
   * that wrapper after the base context has become null.
   */
  private boolean isHiltContext;

  @Override
  public Context getContext() {
    // Null base context with the flag false, for example before the first attach, yields null
    // rather than a wrapper around nothing.
    if (super.getContext() == null && !this.isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
}

  protected void injectFragment() {
    if (!injected) {
      // Set ahead of the component call, so a repeated attach leaves already injected fields
      // untouched.
      injected = true;
      ((OrderSummaryFragmentInjector) generatedComponent()).injectOrderSummaryFragment((OrderSummaryFragment) UnsafeCasts.unsafeCast(this));
    }
}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check inside the lock, so only one manager is created when several threads arrive
        // together; volatile publishes it.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private volatile FragmentComponentManager componentManager = null;

  private final Object componentLock = new Object();

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContextWrapper. Null on a first attach passes the check; otherwise the
    // stored wrapper's activity must match the new one.
    ContextWrapper wrapper = componentContext;
    // The fragment must not be attached again to a different activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new component wrapper is created per call, and the inflater is cloned around it so
    // inflated views see this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

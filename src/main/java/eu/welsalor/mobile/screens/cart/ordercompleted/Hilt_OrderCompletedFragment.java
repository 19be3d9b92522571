/*
 * Attaches Hilt injection to OrderCompletedFragment through this Fragment base. Either onAttach
 * overload builds the component ContextWrapper once and then calls injectFragment. injectFragment
 * fetches the component lazily through componentManager, casts it to
 * OrderCompletedFragmentInjector and passes the subclass in. The context and the inflater exposed
 * to the subclass are wrappers around this fragment's component, and ViewModels come from the Hilt
 * fragment factory wrapping the default one. State kept across attaches makes injection one-shot
 * and forbids attaching to a different activity.
 */
package eu.welsalor.mobile.screens.cart.ordercompleted;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that injects the fragment through its Hilt component once it is attached.
 */
public abstract class Hilt_OrderCompletedFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * True keeps getContext returning the existing wrapper even once the base context is gone; false
   * makes it return null in that case.
   */
  private boolean isHiltContext;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, the base context is null and the flag is still false, so callers
    // get null.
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

  Hilt_OrderCompletedFragment() {
  }

  /**
   * Lets a subclass pass a layout id through to Fragment, which inflates it as the fragment's
   * view.
   */
  Hilt_OrderCompletedFragment(int contentLayoutId) {
    super(contentLayoutId);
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
    // Null on the first attach, so the state check passes; on a later attach the earlier wrapper's
    // activity must equal the new one.
    ContextWrapper wrapper = componentContext;
    // The fragment must not be attached again to a different activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Runs only while no wrapper exists; the flag is captured from the same base context at that
      // moment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectFragment() {
    if (!injected) {
      // Flipping the flag first means repeated attaches reach the component at most once for this
      // instance.
      injected = true;
      ((OrderCompletedFragmentInjector) generatedComponent()).injectOrderCompletedFragment((OrderCompletedFragment) UnsafeCasts.unsafeCast(this));
    }
}

  /**
   * Gets the ComponentManager that provides access to the Hilt components.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The lock plus a volatile field ensure concurrent first calls share one manager rather
        // than each building its own.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private volatile FragmentComponentManager componentManager = null;

  /**
   * Creates the ComponentManager that is used by {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private final Object componentLock = new Object();
}

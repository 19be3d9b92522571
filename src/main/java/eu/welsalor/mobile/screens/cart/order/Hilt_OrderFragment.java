/*
 * Injects a plain Fragment when it is attached. Attaching first wraps the base context so it can
 * reach this fragment's component. The component, obtained lazily through
 * FragmentComponentManager, is then cast to OrderFragmentInjector and given the OrderFragment
 * subclass. getContext, the layout inflater and the default ViewModel factory all route through
 * the component. The wrapper and the injected flag are kept per instance, so injection happens
 * once and every later attach must be to the original activity.
 */
package eu.welsalor.mobile.screens.cart.order;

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
public abstract class Hilt_OrderFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Decides whether getContext keeps returning the wrapper after the base context becomes null; it
   * is set only when the wrapper is first built.
   */
  private boolean isHiltContext;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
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

  Hilt_OrderFragment() {
  }

  /**
   * Forwards the layout id to Fragment, so a subclass can get its view inflated from that resource
   * without overriding onCreateView.
   */
  Hilt_OrderFragment(int contentLayoutId) {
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
    // Taken before the wrapper is ensured. Null means first attach; otherwise the check compares
    // the wrapper's activity with the new one.
    ContextWrapper wrapper = componentContext;
    // The fragment must not be attached again to a different activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a fresh component wrapper, so views inflated through it
    // resolve this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag flips before the component call, so a repeated onAttach cannot inject the same
      // instance twice.
      injected = true;
      ((OrderFragmentInjector) generatedComponent()).injectOrderFragment((OrderFragment) UnsafeCasts.unsafeCast(this));
    }
}

  /**
   * Gets the ComponentManager that provides access to the Hilt components.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second null check under the lock: a thread that waited here reuses the manager built by
        // the first thread instead of creating another.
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

/*
 * Gives a DialogFragment its injected dependencies when it attaches. On attach, the host context
 * is wrapped in a component-aware ContextWrapper. injectFragment then gets the component from a
 * lazily built FragmentComponentManager, casts it to CancelPaymentDialogFragmentInjector and
 * injects the subclass. getContext and the layout inflater hand out wrappers tied to this
 * fragment, and view models come from a factory layered over the default one. The wrapper and the
 * injected flag outlive a single attach, so a later attach skips injection and must be to the same
 * activity.
 */
package eu.welsalor.mobile.screens.cart.order;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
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
public abstract class Hilt_CancelPaymentDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Set before the inject call, so a second attach through either onAttach overload never injects
   * again.
   */
  private boolean injected = false;

  private boolean isHiltContext;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, as before the first attach, null is returned rather
    // than a wrapper built around a null context.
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

  Hilt_CancelPaymentDialogFragment() {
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
    // Read before ensureContextWrapper runs. It is null on a first attach, so the check passes,
    // and on a later attach it holds the earlier wrapper.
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
      // The wrapper is built only once, and the flag is read from the same base context at that
      // moment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((CancelPaymentDialogFragmentInjector) generatedComponent()).injectCancelPaymentDialogFragment((CancelPaymentDialogFragment) UnsafeCasts.unsafeCast(this));
    }
}

  /**
   * Gets the ComponentManager that provides access to the Hilt components.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock so two racing threads create just one manager; because the
        // field is volatile, the published value is visible to both.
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

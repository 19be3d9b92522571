/*
 * Base of the scanned-product-not-found dialog that adds Hilt injection to a DialogFragment.
 * Either onAttach overload first builds one component-aware ContextWrapper. It then injects the
 * dialog once, through a component from a FragmentComponentManager that is created lazily under a
 * lock. getContext, the layout inflater and the default ViewModel factory are routed through that
 * wrapper or manager, so the dialog's views and ViewModels share its component.
 */
package eu.welsalor.mobile.features.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class of {@link ScannedProductNotFoundDialog} that wraps its context and injects it on attach.
 */
public abstract class Hilt_ScannedProductNotFoundDialog extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created by the first ensureComponentContext call and kept, so reattaching reuses it.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext returns the wrapper even after the base context is gone.
   */
  private boolean contextFixDisabled;

  /**
   * Stops inject from running twice when onAttach fires more than once.
   */
  private boolean injected;

  /**
   * Volatile so the unlocked first check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ScannedProductNotFoundDialog() {}

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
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

  /**
   * Creates a new component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Flag set first, so any later call skips the injector even if onAttach repeats.
      injected = true;
      ((ScannedProductNotFoundDialogInjector) generatedComponent()).injectScannedProductNotFoundDialog((ScannedProductNotFoundDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper exists from an earlier attach, it must belong to this same activity, or
    // checkState throws.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext() because calling the overridden getContext here would recurse back
      // into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflater clone whose context wraps the original, so inflated views can reach the dialog's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass default factory into DefaultViewModelFactories to build this dialog's
    // ViewModel factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Detached: return null unless the context flag is set
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // Creates the wrapper lazily if no attach has done so yet.
    ensureComponentContext();
    return componentContext;
  }
}

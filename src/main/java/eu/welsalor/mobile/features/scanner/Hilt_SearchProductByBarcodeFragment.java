/*
 * Base of the search-by-barcode fragment that layers Hilt injection on BarcodeScannerFragment.
 * Either onAttach overload first builds one component-aware ContextWrapper. It then injects the
 * fragment once, through the component of a FragmentComponentManager created lazily with
 * double-checked locking. getContext, the layout inflater and the default ViewModel factory all
 * route through that wrapper or manager. As a result, the fragment's views and ViewModels resolve
 * dependencies from the same component.
 */
package eu.welsalor.mobile.features.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import eu.welsalor.mobile.features.scanner.base.BarcodeScannerFragment;

/**
 * Base class of {@link SearchProductByBarcodeFragment} that wraps its context and injects it on attach.
 */
public abstract class Hilt_SearchProductByBarcodeFragment extends BarcodeScannerFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built by the first ensureComponentContext call and never replaced, so every later attach
   * reuses it.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper after the base context becomes null.
   */
  private boolean contextFixDisabled;

  /**
   * Ensures injection happens at most once per instance.
   */
  private boolean injected;

  /**
   * Volatile so the unlocked null check in getComponentManager is paired with a safely published
   * value.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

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
      // Set before the injector call, so no later inject call repeats it.
      injected = true;
      ((SearchProductByBarcodeFragmentInjector) generatedComponent()).injectSearchProductByBarcodeFragment((SearchProductByBarcodeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must resolve to this same activity, otherwise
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
      // Uses super.getContext() since the overridden getContext calls back into this method and
      // would loop.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so views it inflates can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory via DefaultViewModelFactories for this fragment's
    // ViewModels.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Detached: return null unless the context flag is set
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // Creates the wrapper on first access if no attach has created it.
    ensureComponentContext();
    return componentContext;
  }
}

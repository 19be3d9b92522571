package eu.welsalor.mobile.features.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.m1;

import dagger.hilt.android.internal.managers.g;

/**
 * Base class of {@link ScannedProductNotFoundDialog} that wraps its context and injects it on attach.
 */
public abstract class Hilt_ScannedProductNotFoundDialog extends DialogFragment implements dagger.hilt.internal.b {
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

  private boolean injected;

  /**
   * Volatile so that the unlocked read in getComponentManager sees a fully constructed manager.
   */
  private volatile g componentManager;

  private final Object componentLock = new Object();

  Hilt_ScannedProductNotFoundDialog() {}

  @Override
  public final Object k() {
    return getComponentManager().k();
  }

  /**
   * Double-checked locking; only one manager is ever created for a given dialog.
   */
  public final g getComponentManager() {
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
  protected g createComponentManager() {
    return new g(this);
  }

  protected void inject() {
    // Set before the injector call, so the second onAttach overload does not inject again.
    if (!injected) {
      injected = true;
      ((ScannedProductNotFoundDialogInjector) k()).injectScannedProductNotFoundDialog((ScannedProductNotFoundDialog) dagger.hilt.internal.d.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Attaching to a different activity than the one already wrapped fails with the message below.
    dagger.hilt.internal.c.d(wrappedContext == null || g.d(wrappedContext) == activity,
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

  /**
   * Only the first call creates the wrapper and reads the flag; both persist until the dialog is
   * discarded.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned so the inflater returned by super is not changed.
    return inflater.cloneInContext(g.c(inflater, this));
  }

  @Override
  public m1.b getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Detached: return null unless the context flag is set
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // If the flag is set, the cached wrapper is returned even after detach.
    ensureComponentContext();
    return componentContext;
  }
}

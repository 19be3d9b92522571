package eu.welsalor.mobile.features.resetpassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.m1;

import dagger.hilt.android.internal.managers.g;

/**
 * Base class of {@link ResetPasswordFragment} that wraps its context and injects it on attach.
 */
public abstract class Hilt_ResetPasswordFragment extends Fragment implements dagger.hilt.internal.b {
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

  private boolean injected;

  /**
   * Volatile so that a thread skipping the lock in getComponentManager sees a fully built manager.
   */
  private volatile g componentManager;

  private final Object componentLock = new Object();

  Hilt_ResetPasswordFragment() {}

  @Override
  public final Object k() {
    return getComponentManager().k();
  }

  /**
   * Double-checked locking: the second null test under the lock ensures only one manager is
   * created per fragment.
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
    if (!injected) {
      // Set before the injector call, so when both onAttach overloads reach this point the
      // fragment is injected only once.
      injected = true;
      ((ResetPasswordFragmentInjector) k()).injectResetPasswordFragment((ResetPasswordFragment) dagger.hilt.internal.d.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects attaching to a different activity than the one the existing wrapper was made for,
    // with the message below.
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
   * Runs once; the wrapper and the flag are then kept for the fragment's lifetime.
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
    // Cloned so the inflater returned by super is left unchanged.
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
    // With the flag set, this returns the cached wrapper even after detach.
    ensureComponentContext();
    return componentContext;
  }
}

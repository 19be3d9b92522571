/*
 * Base of the reset-password fragment that hooks Hilt dependency injection into the fragment
 * lifecycle. Either onAttach overload first builds one component-aware ContextWrapper around the
 * host context. It then injects the fragment once, through the component of a lazily created
 * FragmentComponentManager. getContext, the layout inflater and the default ViewModel factory all
 * go through that wrapper or manager, so views and ViewModels share the fragment's component. The
 * wrapper and the injected flag last for the life of the fragment instance.
 */
package eu.welsalor.mobile.features.resetpassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class of {@link ResetPasswordFragment} that wraps its context and injects it on attach.
 */
public abstract class Hilt_ResetPasswordFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created by the first ensureComponentContext call and never replaced, so a later attach reuses
   * it.
   */
  private ContextWrapper componentContext;

  /**
   * Read when the wrapper is first built; when true, getContext keeps returning the wrapper after
   * the base context is gone.
   */
  private boolean contextFixDisabled;

  /**
   * Makes inject run at most once, even when onAttach fires again.
   */
  private boolean injected;

  /**
   * Volatile so the double-checked read in componentManager sees a fully built manager without
   * taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ResetPasswordFragment() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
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
    // The component is cast to ResetPasswordFragmentInjector, and that cast throws
    // ClassCastException if the component does not implement it.
    if (!injected) {
      injected = true;
      ((ResetPasswordFragmentInjector) generatedComponent()).injectResetPasswordFragment((ResetPasswordFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper exists from an earlier attach, it must resolve to this same activity, or
    // checkState throws with the message below.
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
      // Uses super.getContext() because this class's getContext override calls back into this
      // method and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so views inflated for this fragment can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass default factory to DefaultViewModelFactories, which builds the factory
    // for this fragment's ViewModels.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Detached: return null unless the context flag is set
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // Builds the wrapper on first access if no attach has built it yet.
    ensureComponentContext();
    return componentContext;
  }
}

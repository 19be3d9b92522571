package eu.welsalor.mobile.features.userpreferences;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_UserPreferencesFragment extends BottomSheetDialogFragment implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   *
   * The ContextWrapper for the component.
   */
  private ContextWrapper componentContext;

  /**
   * When set, getContext() returns the wrapper even while the fragment has no context.
   */
  private boolean contextInjected;

  /**
   *
   * The lazily-initialized component manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The lock for the component manager.
   */
  private final Object componentLock = new Object();

  /**
   * Whether the fragment has been injected.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this base.
   */
  Hilt_UserPreferencesFragment() {}

  private void injectIfNeeded() {
    // The body runs only once: afterwards componentContext is non-null, so contextInjected keeps
    // the value read on the first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p> Creates the context wrapper and injects the fragment once.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    injectFragment();
  }

  /**
   * {@inheritDoc}
   *
   * <p> Fails if the fragment is attached again to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // componentContext is read before injectIfNeeded sets it, so the first attach always passes; a
    // later attach passes only if g.d of the stored wrapper is this same activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    injectFragment();
  }

  /**
   *
   * <p> Returns an inflater cloned in the component's context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component's context wrapper, or null if the fragment has no context
   * and contextInjected is not set.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent()  {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check stops two threads from each creating one.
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
   * Creates the component manager. Subclasses may override this.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // Set before injecting, so the two onAttach overloads together inject only once per
      // instance; if injection throws, it is not retried.
      injected = true;
      ((UserPreferencesFragmentInjector) generatedComponent()).injectUserPreferencesFragment((UserPreferencesFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

}

package eu.welsalor.mobile.features.userpreferences;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_UserPreferencesSettingsFragment extends Fragment implements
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
   * Package-private, so subclasses must live in this package.
   */
  Hilt_UserPreferencesSettingsFragment() {}

  private void injectIfNeeded() {
    // Runs its body once: after that componentContext is non-null and contextInjected stays at the
    // value read on the first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
   * {@inheritDoc}
   *
   * <p> Fails if the fragment is attached again to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The wrapper is read before injectIfNeeded can set it, so a first attach always passes; any
    // later attach must have g.d of the stored wrapper equal this activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    injectFragment();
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
    // The volatile field lets readers skip the lock after creation; the inner check stops two
    // racing threads from creating two managers.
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
      // The flag is set first, so both onAttach overloads lead to a single injection; an injection
      // that throws is never attempted again.
      injected = true;
      ((UserPreferencesSettingsFragmentInjector) generatedComponent()).injectUserPreferencesSettingsFragment((UserPreferencesSettingsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

}

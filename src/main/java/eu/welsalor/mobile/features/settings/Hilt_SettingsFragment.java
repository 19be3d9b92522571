/*
 * Joins the settings fragment to Hilt. It wraps the host context so that lookups go through the
 * fragment's component, and it builds the component manager lazily, once. It injects the subclass
 * the first time the fragment is attached. Both onAttach overloads call ensureContext before
 * inject, so the wrapper exists before the generated component is cast to SettingsFragmentInjector
 * to fill the SettingsFragment.
 */
package eu.welsalor.mobile.features.settings;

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
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set from the Hilt flag when the wrapper is made; when it is true, getContext keeps returning
   * the wrapper even after the base context becomes null.
   */
  private boolean contextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_SettingsFragment() {
    super();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach both the wrapper and the flag are unset, so a null base context
    // yields null rather than a wrapper built on null.
    if (super.getContext() == null && !contextChecked) {
      return null;
    } else {
      ensureContext();
      return contextWrapper;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check inside the lock stops two threads from each creating a manager.
   */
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
   * Creates a component manager that is used by {@link #componentManager()}
   * <p>
   * Subclasses can override for custom component manager creation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Prevents a second injection, since both onAttach overloads call inject.
    if (!injected) {
      injected = true;
      ((SettingsFragmentInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}

/*
 * Wires Hilt injection into the permission settings fragment. On attach it wraps the host context
 * in a component-aware ContextWrapper. It then injects the fragment once through
 * PermissionSettingsComponent. getContext and the layout inflater hand out that wrapper, so views
 * created for the fragment can reach its component. The component manager is built lazily with
 * double-checked locking. The default view model factory goes through Hilt's fragment factory, so
 * view models can receive injected dependencies.
 */
package eu.welsalor.mobile.features.inapppermissions.screen;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PermissionSettingsFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  private boolean contextInjected;

  /**
   * volatile lets the unlocked first check in getComponentManager see a fully built manager that
   * another thread has published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_PermissionSettingsFragment() {
  }

  Hilt_PermissionSettingsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set once, with the wrapper. When it is true, getContext keeps returning the wrapper even
      // after detach, when super.getContext() is null.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity. The wrapper and the injected members were
    // built for the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    injectFragment();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context, so views inflated for this fragment
    // resolve through it.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // Both onAttach overloads reach here. The flag is set before injecting, so the fragment's
    // members are injected at most once.
    if (!injected) {
      injected = true;
      ((PermissionSettingsComponent) generatedComponent()).injectFragment(((PermissionSettingsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}

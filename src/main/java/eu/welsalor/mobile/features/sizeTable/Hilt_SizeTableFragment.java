/*
 * Base class that gives a plain Fragment a Hilt component and injects it as a SizeTableFragment.
 * Both onAttach overloads call ensureContextWrapper and then injectFragment. The wrapper and the
 * injected flag make the repeat calls no-ops. getContext returns that wrapper, and the component
 * manager is built lazily, at most once, the first time generatedComponent is called.
 */
package eu.welsalor.mobile.features.sizetable;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SizeTableFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean hiltContextEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package can extend this base.
   */
  Hilt_SizeTableFragment() {
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hiltContextEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass factory to DefaultViewModelFactories, so ViewModels
    // get the Hilt factory with the default one as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater this fragment hands out is cloned around a wrapper of the original inflater,
    // so inflated views see a context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated Hilt component manager.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      // The cast fails with ClassCastException if the component does not implement
      // SizeTableFragmentInjector. unsafeCast assumes the runtime class is SizeTableFragment.
      SizeTableFragmentInjector injector = ((SizeTableFragmentInjector) generatedComponent());
      SizeTableFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // With no wrapper yet, the check passes. Otherwise the wrapper's activity must be this same
    // activity, or checkState fails with the message below.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}

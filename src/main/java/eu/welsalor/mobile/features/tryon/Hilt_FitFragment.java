/*
 * Attaches FitFragment to its injection component: on attach it wraps the host context and injects
 * the FitFragment subclass through FitFragmentComponent, at most once per instance. The
 * FragmentComponentManager behind generatedComponent is built lazily under a lock, and both
 * getContext and onGetLayoutInflater expose the wrapped context. DefaultViewModelFactories wraps
 * the fragment's default ViewModel factory.
 */
package eu.welsalor.mobile.features.tryon;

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

public abstract class Hilt_FitFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean contextReady;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_FitFragment() {
  }

  private void initContext() {
    // Runs once, so later calls keep the first wrapper even if the fragment is attached again.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix flag unset, callers get null, as they would from a plain
    // Fragment.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the fragment's own default factory as the fallback handed to
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // The unlocked null check avoids the lock once the manager exists, and the second check inside
    // the lock stops two threads from each building a manager.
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
   * Subclasses may override this to supply another manager, and getComponentManager calls it at
   * most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated onAttach call returns without injecting
      // again.
      injected = true;
      FitFragmentComponent injector =
          ((FitFragmentComponent) generatedComponent());
      injector.inject((FitFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    inject();
  }
}

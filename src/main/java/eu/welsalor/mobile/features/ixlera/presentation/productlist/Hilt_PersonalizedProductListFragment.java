/*
 * Gives a fragment dependency injection: on attach it wraps the host context, lazily builds a
 * FragmentComponentManager, and injects the PersonalizedProductListFragment subclass through
 * PersonalizedProductListComponent. getContext and the layout inflater both hand out the wrapped
 * context, and the ViewModel factory is routed through DefaultViewModelFactories. initContext must
 * run before getContext can return the wrapper, and inject depends on generatedComponent, which
 * builds the manager on first use.
 */
package eu.welsalor.mobile.features.ixlera.presentation.productlist;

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

public abstract class Hilt_PersonalizedProductListFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Wrapper around the host context, made once in initContext and kept for the fragment's life.
   */
  private ContextWrapper componentContext;

  private boolean contextReady;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_PersonalizedProductListFragment() {
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When the context fix reads as disabled, getContext keeps returning the cached wrapper even
      // after the host context becomes null.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach or after detach, unless the fix-disabled flag was set.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // Clones the inflater with a wrapped context, so views inflated for this fragment see the
    // fragment's component context.
    return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field makes the manager built inside the lock visible
    // to threads that skip the lock.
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

  protected void inject() {
    // Both onAttach overloads call this, so the flag keeps members from being injected twice.
    if (!injected) {
      injected = true;
      ((PersonalizedProductListComponent) generatedComponent()).inject((PersonalizedProductListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper already bound to a different activity means the fragment was kept across hosts, so
    // the state check fails instead of reusing those injections.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    inject();
  }
}

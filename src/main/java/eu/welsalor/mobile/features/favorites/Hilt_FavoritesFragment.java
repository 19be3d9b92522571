/*
 * Base class that attaches dependency injection to FavoritesFragment. Both onAttach overloads
 * first wrap the host context and then run injectOnce, which casts the lazily built component to
 * FavoritesInjector and injects the subclass instance. getContext returns that same wrapper, and
 * the layout inflater is cloned with a wrapped context. View models are created through a factory
 * derived from the default one.
 */
package eu.welsalor.mobile.features.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FavoritesFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  private ContextWrapper contextWrapper;

  private boolean contextFlag;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FavoritesFragment() {
  }

  /**
   * Builds the wrapper and reads contextFlag only once; both then stay fixed for the fragment's
   * lifetime.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public android.content.Context getContext() {
    // With no base context, null is returned unless contextFlag was set to true during an earlier
    // initialisation; otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment see the
    // same component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Null is checked twice around componentManagerLock, so concurrent first calls create only one
    // manager; volatile makes the assignment visible to readers that skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((FavoritesInjector) this.generatedComponent()).inject((FavoritesFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectOnce();
  }
}

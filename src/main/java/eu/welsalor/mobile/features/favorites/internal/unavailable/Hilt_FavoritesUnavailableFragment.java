/*
 * Package-private base for FavoritesUnavailableFragment that performs its field injection on
 * attach. Attaching wraps the base context once; injectOnce then gets the component through
 * getComponentManager, casts it to FavoritesUnavailableInjector and injects the subclass.
 * getContext, the cloned layout inflater and the view model factory all go through that wrapped
 * context or through the fragment itself, so every lookup shares one component.
 */
package eu.welsalor.mobile.features.favorites.internal.unavailable;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

abstract class Hilt_FavoritesUnavailableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  private ContextWrapper contextWrapper;

  private boolean contextFlag;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Guarded by contextWrapper being null, so a second attach keeps the first wrapper and flag.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public android.content.Context getContext() {
    // Example: before any attach, super.getContext() is null and contextFlag is still false, so
    // null is returned and no wrapper is built.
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
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Only the thread that still finds the field null inside the lock calls
      // createComponentManager, which subclasses may override.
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
    // The flag is set before inject runs, so whichever onAttach overload comes second does nothing
    // here.
    if (!injected) {
      injected = true;
      ((FavoritesUnavailableInjector) this.generatedComponent()).inject((FavoritesUnavailableFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Passes when no wrapper exists yet or when the wrapper's activity is this activity; a
    // different activity fails with the message shown.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectOnce();
  }
}

/*
 * Base for FavoritesTabFragment that injects its dependencies through FavoritesTabInjector on
 * attach. Either onAttach overload wraps the base context first and then calls injectOnce, which
 * builds the component manager on demand and injects the subclass once. getContext and the cloned
 * inflater share the wrapper, and a second constructor forwards a content layout id to Fragment.
 */
package eu.welsalor.mobile.features.favorites.tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FavoritesTabFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  private ContextWrapper contextWrapper;

  private boolean contextFlag;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FavoritesTabFragment() {
  }

  /**
   * Creates the wrapper from super.getContext() and records contextFlag only while contextWrapper
   * is still null.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public android.content.Context getContext() {
    // Having no base context normally yields null; only a true contextFlag lets the cached wrapper
    // be returned after the base context is gone.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested by this fragment go through a factory that DefaultViewModelFactories
    // builds around the default one.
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
    // The unlocked volatile read is the fast path; the recheck under the lock stops two first
    // callers from each creating a manager.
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
    // Marked before inject, so repeated attaches never inject again.
    if (!injected) {
      injected = true;
      ((FavoritesTabInjector) this.generatedComponent()).inject((FavoritesTabFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  Hilt_FavoritesTabFragment(int contentLayoutId) {
    // Passes the layout id to Fragment, which can then inflate that layout as the content view.
    super(contentLayoutId);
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

/*
 * Base class that gives StoreLocationFragment a Hilt component. The first onAttach builds one
 * context wrapper and injects the fragment through the component, cast to
 * StoreLocationFragmentInjector. Repeat calls reuse the wrapper and skip injection because of the
 * injected flag. It also offers a constructor that takes a layout id, which the other fragment
 * bases here lack.
 */
package eu.welsalor.mobile.features.storemaplocation;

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

public abstract class Hilt_StoreLocationFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean hiltContextEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_StoreLocationFragment() {
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // This runs only while contextWrapper is null, so the wrapper is made once and stays bound
      // to the first framework context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null is returned only when the framework context is null and the stored flag is false.
    // Otherwise the cached wrapper is returned, built if needed.
    if (super.getContext() == null && !hiltContextEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated Hilt component manager.
   */
  public final FragmentComponentManager componentManager() {
    // The first check reads the volatile field without locking. The second, inside the lock, stops
    // two threads from each creating a manager.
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
      // generatedComponent goes through componentManager, so the manager is created here on first
      // attach if nothing asked for it earlier.
      StoreLocationFragmentInjector injector = ((StoreLocationFragmentInjector) generatedComponent());
      StoreLocationFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  /**
   * Passes the layout id to Fragment(int), which AndroidX inflates in its default onCreateView.
   */
  Hilt_StoreLocationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // Reattaching with the same activity passes. With a different activity, the state check fails,
    // because the cached wrapper is never rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}

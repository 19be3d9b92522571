/*
 * Base for DeleteAccountFragment that supplies injection and a wrapped context. On attach the
 * fragment builds its context wrapper once, then injects itself through a component taken from a
 * lazily created FragmentComponentManager and cast to DeleteAccountFragmentInjector. getContext,
 * onGetLayoutInflater and the view model factory all go through that same manager. The wrapper,
 * the manager and the injected flag persist for the life of the instance.
 */
package eu.welsalor.mobile.features.deleteaccount;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeleteAccountFragment extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Wrapper around the host context. It is created on the first attach or getContext call and kept
   * afterwards, including after detach.
   */
  private ContextWrapper componentContext;

  private boolean contextFlagEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_DeleteAccountFragment() {
  }

  @Override
  public Context getContext() {
    // With no host and the flag false, this returns null. With the flag true, it returns the
    // cached wrapper even when the fragment is detached.
    if (super.getContext() == null && !contextFlagEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    // Only the first call, when the wrapper is still null, builds it, so repeated attaches reuse
    // the first wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed through so DefaultViewModelFactories can build the
    // factory this fragment's view models are created with.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) can itself reach the onAttach(Activity) override. In that case the
    // init and inject calls below find their work already done and return early.
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  /**
   * Injects this fragment through its generated component.
   */
  protected void injectFragment() {
    // Both onAttach overloads reach this, so the flag limits injection to a single call per
    // instance.
    if (!injected) {
      // Inject the fragment when injected is false, and set it to true to only injected once.
      injected = true;
      ((DeleteAccountFragmentInjector) generatedComponent()).inject(((DeleteAccountFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = componentContext;
    // Fails with the given message when the activity behind the cached wrapper differs from the
    // one now attaching.
    Preconditions.checkState(
        currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }
}

/*
 * Hilt base for WebPaymentChooserFragment. Attaching wraps the host context once and injects the
 * fragment once, through a component that implements WebPaymentChooserInjector. The component
 * manager is built lazily and shared. The wrapper feeds getContext and the cloned layout inflater,
 * and Hilt's factory wraps the default view model factory.
 */
package eu.welsalor.mobile.features.payu.presentation.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_WebPaymentChooserFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created on the first attach or the first getContext call and reused afterwards; its null state
   * drives the one-time setup in initializeContextWrapper.
   */
  private ContextWrapper componentContext;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean contextDisabled;

  private boolean injected = false;

  Hilt_WebPaymentChooserFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Fails with the given message when a fragment kept across attaches is attached to a different
    // activity than the one behind its wrapper.
    dagger.hilt.internal.Preconditions.checkState(wrapperContext == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // When Fragment also routes this attach through onAttach(Activity), the null check and the
    // injected flag turn the repeated calls into no-ops.
    injectFragment();
  }

  private void initializeContextWrapper() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    initializeContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Double-checked locking: once the field is set, the unlocked read skips the lock, and the
    // second check stops two threads from each creating a manager.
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

  protected void injectFragment() {
    if (!injected) {
      // Marked before injecting, so no later attach injects again, even if this attempt throws.
      injected = true;
      // Fails with ClassCastException if the component does not implement
      // WebPaymentChooserInjector.
      WebPaymentChooserInjector injector = ((WebPaymentChooserInjector) generatedComponent());
      WebPaymentChooserFragment fragment = (WebPaymentChooserFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }
}

/*
 * Base fragment that wires Hilt into BelneTraConsentsFragment: on attach it wraps the host
 * context, then builds the component and injects the fragment. The component manager is created
 * lazily under a lock and shared by generatedComponent and injectFragment. The wrapped context
 * backs getContext and the layout inflater. Flags keep the wrapper and the injection to one each
 * per instance, even when both onAttach overloads run during a single attach.
 */
package eu.welsalor.mobile.features.payments.belnetra.offline;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for BelneTraConsentsFragment; it creates the component lazily and injects the fragment once,
 * on first attach.
 */
public abstract class Hilt_BelneTraConsentsFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Captured only when the wrapper is created; while false, getContext returns null whenever the
   * fragment has no underlying context.
   */
  private boolean contextDisabled;

  private boolean injected = false;

  Hilt_BelneTraConsentsFragment() {
  }

  /**
   * Passes the layout id to Fragment, which inflates it as the default content view.
   */
  Hilt_BelneTraConsentsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // The wrapper is kept across attaches, so a second attach must be to the same activity;
    // otherwise this check fails with the given message.
    dagger.hilt.internal.Preconditions.checkState(wrapperContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectFragment();
  }

  private void initializeContextWrapper() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // With the flag false, a detached fragment reports no context; with it true, the stored
    // wrapper is returned even after detach.
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    initializeContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflates with a clone whose context is wrapped, so inflated views see the Hilt wrapper
    // instead of the bare host context.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the component manager.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // Set before injecting, so a later attach never injects again, even if this attempt throws.
      injected = true;
      // Throws ClassCastException if the component does not implement BelneTraConsentsInjector.
      BelneTraConsentsInjector injector = ((BelneTraConsentsInjector) generatedComponent());
      BelneTraConsentsFragment fragment = (BelneTraConsentsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }
}

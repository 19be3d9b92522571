/*
 * Base class that hooks RequestSizeEmailNotificationFragment into Hilt. Attaching creates a
 * context wrapper, builds the component manager on first use and injects the fragment once through
 * the component, cast to RequestSizeEmailNotificationFragmentInjector. The shared state is the
 * cached wrapper, the lazily set volatile manager guarded by componentLock, and the injected flag.
 * These make a repeat onAttach harmless as long as it is for the same activity.
 */
package eu.welsalor.mobile.features.sizenotificationrequest;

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

public abstract class Hilt_RequestSizeEmailNotificationFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean hiltContextEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_RequestSizeEmailNotificationFragment() {
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag's value comes from the framework context at the moment the wrapper is first
      // built. Later changes to that context do not update it.
      hiltContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach, the framework context is null and the flag is still false, so this
    // returns null rather than building a wrapper around null.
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
    // The super call runs first; in AndroidX it can call onAttach(Activity), which already
    // injects, so the next two calls then find their work done.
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
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // createComponentManager is protected, so a subclass can override it. It is still called
          // only here, under the lock, once per instance.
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
      // The component must implement RequestSizeEmailNotificationFragmentInjector, or this cast
      // throws ClassCastException on first attach.
      injected = true;
      RequestSizeEmailNotificationFragmentInjector injector = ((RequestSizeEmailNotificationFragmentInjector) generatedComponent());
      RequestSizeEmailNotificationFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}

/*
 * Base fragment that injects its FiltersFragment subclass on attach and hands out a wrapped
 * context. Either onAttach overload stores a context wrapper built by FragmentComponentManager,
 * then casts the lazily built component to FiltersFragmentInjector and injects once. getContext
 * and the layout inflater use that wrapper in place of the plain context, and the default
 * ViewModel factory goes through Hilt's fragment factory.
 */
package eu.welsalor.mobile.features.filters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FiltersFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built on the first attach and never cleared, so it outlives detachment; onAttach(Activity)
   * checks any later host activity against it.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read only when componentContext is first built; until then it stays false, so getContext()
   * returns null while the fragment is not yet attached.
   */
  private boolean disableGetContextFix;

  Hilt_FiltersFragment() {
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Once a wrapper exists, attaching to a different activity fails here rather than quietly
    // reusing the old activity's context.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Trace: before attach, super is null and the flag is still false, so this returns null. After
    // detach, super is null and componentContext is kept, so the stored wrapper is returned only
    // if the flag was read as true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the field is null, and the second check
    // stops two threads from each building a manager.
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
   * Creates a new component manager. This method can be overridden by a subclass to provide
   * custom instances of the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FiltersFragmentInjector) generatedComponent()).injectFragment((FiltersFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}

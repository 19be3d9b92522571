/*
 * Base class that connects a Hilt fragment component to CartFragment's lifecycle. On attach, it
 * wraps the host context once and then injects members once through CartFragmentInjector.
 * getContext hands out that wrapper, and onGetLayoutInflater clones the inflater into another
 * wrapper, so views inflated here see the component too. The component manager is built lazily
 * behind a volatile field and a lock, so threads share one instance. The injected flag keeps later
 * attaches from injecting again.
 */
package eu.welsalor.mobile.features.cart;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CartFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built on the first attach and reused afterwards; onAttach(Activity) checks that any later
   * attach is to the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Set only when the wrapper is created, so a true value means componentContext exists. When
   * true, getContext keeps returning the old wrapper even after super.getContext() has gone null.
   */
  private boolean componentContextInitialized;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so without this flag members would be set twice.
   */
  private boolean injected = false;

  Hilt_CartFragment() {
  }

  /**
   * Lets a subclass pass a layout id that Fragment inflates as its view.
   */
  Hilt_CartFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext() rather than getContext(), because the override below would
      // otherwise call back into this method.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public android.content.Context getContext() {
    // Example: when the fragment is detached and the flag is false, super.getContext() is null and
    // the result is null. When the flag is true, the wrapper stored earlier is returned.
    if (super.getContext() == null && !componentContextInitialized) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Builds this fragment's view models through Hilt, with the superclass factory as the base.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Called at most once per instance, from getComponentManager; a subclass may override it to
   * supply another manager.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  // Double-checked locking so the manager is created only once.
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
   * Members injection performed for this fragment when attached.
   */
  protected void inject() {
    // The flag is set before injecting, so a call made during injection does not start again. It
    // also means a failed injection is not retried on a later attach.
    if (!injected) {
      injected = true;
      ((CartFragmentInjector) generatedComponent()).injectCartFragment((CartFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // When a wrapper already exists from an earlier attach, its activity must be the one now
    // attaching. Otherwise checkState throws IllegalStateException with this message.
    Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    // The Context overload skips the same-activity check and relies on ensureComponentContext
    // keeping any wrapper already made.
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a copy of the inflater whose context is a component wrapper, so views inflated
    // through it can reach the fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

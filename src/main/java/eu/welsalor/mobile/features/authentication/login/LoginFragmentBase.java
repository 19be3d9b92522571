/*
 * Base for LoginFragment that connects it to Hilt during attach. Either onAttach overload first
 * creates the fragment's context wrapper, once, and then runs injection, once. Because of that
 * order, code running during injection sees the wrapper through getContext. The component is held
 * by a FragmentComponentManager made on first demand under a lock. The layout inflater and default
 * view-model factory are also routed through Hilt.
 */
package eu.welsalor.mobile.features.authentication.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LoginFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Made by initializeComponentContext on first attach and then reused; this is what getContext
   * hands out when it does not return null.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManagerInstance;

  /**
   * Set from Hilt's context-flag check when the wrapper is first built. When false and the
   * fragment has no host context, getContext returns null instead of the wrapper.
   */
  private boolean flagEnabled;

  private final Object lock = new Object();

  private boolean injected = false;

  LoginFragmentBase() {
  }

  LoginFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      flagEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // For instance, once detached super.getContext() is null. Then false yields null, while true
    // yields the wrapper built at attach.
    if (super.getContext() == null && !flagEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the framework default and serves view models requested without
    // an explicit factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails with IllegalStateException when an existing wrapper belongs to another activity, so a
    // reused fragment instance cannot keep a component from its earlier host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries this fragment's wrapper, so views inflated through it get that
    // context instead of the plain activity one.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * The volatile field lets later calls return without locking. The re-check inside the
   * synchronized block keeps concurrent first calls to a single manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Invoked only from componentManager, no more than once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // Set before injecting, so a second onAttach call is a no-op. The cast requires generatedComponent() to
    // implement LoginFragmentInjector.
    if (!injected) {
      injected = true;
      ((LoginFragmentInjector) generatedComponent()).injectLoginFragment((LoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

package eu.welsalor.mobile.features.authentication.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.b;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

/**
 * Base of LoginFragment. It sets up the component context on attach and injects the fragment
 * exactly once.
 */
abstract class LoginFragmentBase extends Fragment implements b {
  private ContextWrapper componentContext;

  private volatile g componentManagerInstance;

  private boolean flagEnabled;

  private final Object lock = new Object();

  private boolean injected = false;

  LoginFragmentBase() {
  }

  LoginFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call assigns. componentContext and flagEnabled keep their first values
   * afterwards.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      flagEnabled = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment with flagEnabled false gets null, the same result as a plain Fragment.
    if (super.getContext() == null && !flagEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object k() {
    return componentManager().k();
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
    // Passes when nothing is stored yet, or when g.d of the stored context is the activity being
    // attached.
    c.d(wrappedContext == null || g.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the context from g.c, so this fragment's views are created with
    // it.
    return localInflater.cloneInContext(g.c(localInflater, this));
  }

  public final g componentManager() {
    // The volatile field plus the second null check under the lock create exactly one manager,
    // even with concurrent first calls.
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected g createComponentManager() {
    return new g(this);
  }

  protected void injectFragment() {
    // Set before injecting, so a second onAttach call is a no-op. The cast requires k() to
    // implement LoginFragmentInjector.
    if (!injected) {
      injected = true;
      ((LoginFragmentInjector) k()).injectLoginFragment((LoginFragment) d.a(this));
    }
  }
}

package eu.welsalor.mobile.features.authentication.registrationform;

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
 * Base of RegistrationFormFragment. It builds the component context on attach and injects the
 * fragment exactly once.
 */
public abstract class Hilt_RegistrationFormFragment extends Fragment implements b {
  private ContextWrapper componentContext;

  private volatile g componentManagerInstance;

  private boolean flagEnabled;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_RegistrationFormFragment() {
  }

  Hilt_RegistrationFormFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Assigns only while componentContext is null. Later calls leave both fields unchanged.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g.b(super.getContext(), this);
      flagEnabled = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with flagEnabled false, this returns null instead of building a context from
    // a null one.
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
    // True on the first attach, or when g.d of the stored context equals this activity.
    c.d(wrappedContext == null || g.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get the context from g.c, not the plain host context.
    return localInflater.cloneInContext(g.c(localInflater, this));
  }

  public final g componentManager() {
    // Double-checked locking on lock. Without the inner check, two threads could each store their
    // own manager.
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
    // Both onAttach overloads call this, so the flag keeps injection to one run. The cast throws
    // if k() is not a RegistrationFragmentInjector.
    if (!injected) {
      injected = true;
      ((RegistrationFragmentInjector) k()).injectRegistrationFragment((RegistrationFormFragment) d.a(this));
    }
  }
}

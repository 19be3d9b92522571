/*
 * Base for RegistrationFormFragment that attaches it to Hilt. On attach, the fragment's context
 * wrapper is built at most once, and only after that does injection run, also at most once. So
 * getContext already gives the wrapper while dependencies are being injected. A
 * FragmentComponentManager, made lazily under a lock, supplies the component. The layout inflater
 * and view-model factory are wrapped for Hilt as well.
 */
package eu.welsalor.mobile.features.authentication.registrationform;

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

public abstract class Hilt_RegistrationFormFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach by initializeComponentContext; getContext returns this object whenever
   * it does not return null.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManagerInstance;

  /**
   * Captures Hilt's context-flag check once, when the wrapper is built. If it is false and there
   * is no host context, getContext gives null.
   */
  private boolean flagEnabled;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_RegistrationFormFragment() {
  }

  Hilt_RegistrationFormFragment(int contentLayoutId) {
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
    // Case: the fragment is detached, so super.getContext() is null. If the flag is false, the
    // result is null; otherwise it is the wrapper kept from attach.
    if (super.getContext() == null && !flagEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default factory goes inside Hilt's fragment factory, which is used for view
    // models asked for without an explicit factory.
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
    // Raises IllegalStateException if the stored wrapper points at some other activity, so a
    // fragment instance cannot move its component to a new activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned clone get this fragment's wrapper as their context
    // rather than the plain activity.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * After the first creation, the volatile check returns without taking the lock. Checking again
   * under the lock means simultaneous first callers share one manager.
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
   * componentManager is the only caller, and it calls this at most once for an instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // Both onAttach overloads call this, so the flag keeps injection to one run. The cast throws
    // if generatedComponent() is not a RegistrationFragmentInjector.
    if (!injected) {
      injected = true;
      ((RegistrationFragmentInjector) generatedComponent()).injectRegistrationFragment((RegistrationFormFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Base for ForgotPasswordFragment that wires it into Hilt when it attaches. Each onAttach builds a
 * context wrapper for this fragment once and then injects once, in that order, so getContext
 * already returns the wrapper during injection. The component comes from a
 * FragmentComponentManager that is created lazily under a lock. The fragment's layout inflater and
 * view-model factory are wrapped in the same way.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword;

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

public abstract class Hilt_ForgotPasswordFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, created once in initializeComponentContext; getContext
   * returns it whenever it does not return null.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManagerInstance;

  /**
   * Result of Hilt's context-flag check on the host context, read once when the wrapper is made.
   * While false, getContext returns null whenever the fragment has no context of its own.
   */
  private boolean flagEnabled;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_ForgotPasswordFragment() {
  }

  Hilt_ForgotPasswordFragment(int contentLayoutId) {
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
    // Example: after detach, super.getContext() is null. With flagEnabled false this returns null;
    // with it true, the wrapper made at attach is returned.
    if (super.getContext() == null && !flagEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory in Hilt's fragment factory, which is then used for
    // view models requested without an explicit factory.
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
    // Throws IllegalStateException if a wrapper already exists for a different activity, so one
    // fragment instance cannot carry its old component into a new activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper for this fragment, so views inflated through it see
    // that wrapper instead of the bare activity context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Double-checked lazy creation: the volatile read skips the lock once the manager exists, and
   * the second null check inside the lock stops two threads from each building one.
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
   * componentManager calls this at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // Both onAttach overloads reach this. The flag limits injection to one run, and the cast
    // throws if the object from generatedComponent() is not a ForgotPasswordFragmentInjector.
    if (!injected) {
      injected = true;
      ((ForgotPasswordFragmentInjector) generatedComponent()).injectForgotPasswordFragment((ForgotPasswordFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Attaches the confirm email fragment to Dagger Hilt. During onAttach it wraps the host context
 * once, then has the fragment component inject the ConfirmEmailFragment subclass, which requires
 * the component to implement ConfirmEmailFragmentInjector. componentManager() lazily creates the
 * FragmentComponentManager behind generatedComponent(). The cached wrapper backs getContext() and
 * the layout inflater, and the default ViewModel factory is passed through Hilt's fragment
 * factory, so views and ViewModels created here see the component. The instance must be a
 * ConfirmEmailFragment, or the unchecked cast fails when injection runs.
 */
package eu.welsalor.mobile.features.authentication.confirmemail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltConfirmEmailFragment
    extends Fragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean componentContextFlag;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  HiltConfirmEmailFragment() {
    super();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !componentContextFlag) {
      // A null real context yields null unless the flag is set, in which case the first wrapper
      // keeps being returned.
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextFlag =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes Fragment's own default factory into Hilt's fragment factory, and the result becomes
    // the default for ViewModels requested from this fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  protected FragmentComponentManager createComponentManager() {
    // Can be overridden, but it runs at most once per instance, because componentManager() guards
    // it with the lock.
    return new FragmentComponentManager(this);
  }

  /**
   * @return The {@link FragmentComponentManager} for this.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((ConfirmEmailFragmentInjector) generatedComponent()).inject(((ConfirmEmailFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  HiltConfirmEmailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first; the wrapper and injection follow, so subclass code placed after
    // its super.onAttach call finds its fields set.
    super.onAttach(context);
    initComponentContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNecessary();
  }

  // Same functionality as {@code Fragment#onGetLayoutInflater} but the LayoutInflater is wrapped
  // with
  // {@link FragmentComponentManager}.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper around itself, so views inflated for this fragment get a
    // context tied to its component.
    return inflater.cloneInContext(FragmentComponentManager
        .createContextWrapper(inflater, this));
  }
}

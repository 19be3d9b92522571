/*
 * Hooks the user authentication fragment into Dagger Hilt. The first attach builds a context
 * wrapper tied to this fragment, then injects the UserAuthenticationFragment subclass through a
 * component that must implement UserAuthenticationFragmentInjector. componentManager() creates the
 * FragmentComponentManager on demand, and generatedComponent() goes through it. getContext(), the
 * layout inflater and the default ViewModel factory all route through the component, so anything
 * built from them can reach its bindings. Injection runs inside onAttach, so subclass code that
 * follows its super.onAttach call already sees injected fields.
 */
package eu.welsalor.mobile.features.authentication;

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

public abstract class Hilt_UserAuthenticationFragment
    extends Fragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Copied from FragmentGetContextFix when the wrapper is built; getContext uses it to decide
   * whether to return null once the real context is gone.
   */
  private boolean componentContextFlag;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_UserAuthenticationFragment() {
    super();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !componentContextFlag) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    // Only the first call builds the wrapper, from the real context at that moment; it is never
    // reset, so it must run while attached.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextFlag =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
      // Marking injected before the call means that a re-entrant call or a repeated attach never
      // injects twice.
      injected = true;
      ((UserAuthenticationFragmentInjector) generatedComponent()).inject(((UserAuthenticationFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  Hilt_UserAuthenticationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes when no wrapper exists yet, or when the wrapper's activity is this same activity; a
    // re-attach to another activity fails with the message below.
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
    return inflater.cloneInContext(FragmentComponentManager
        .createContextWrapper(inflater, this));
  }
}

/*
 * Base for ReturnsFragment that gives the fragment a context wrapped around its component, a view
 * model factory, and field injection that runs once. Attaching first builds the context wrapper
 * through initComponentContext and then calls injectFragment. injectFragment gets the component
 * from a lazily built FragmentComponentManager and hands the fragment to ReturnsFragmentInjector.
 * The cached wrapper, the manager and the injected flag are per-instance state that all the
 * lifecycle overrides share.
 */
package eu.welsalor.mobile.features.clubandprofile.returns;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReturnsFragment extends Fragment implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix the first time the context wrapper is built. While it is false,
   * getContext returns null once the fragment has no host context.
   */
  private boolean contextFlagEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this base. injectFragment casts
   * the instance to ReturnsFragment, so the subclass must be that type.
   */
  Hilt_ReturnsFragment() {
  }

  @Override
  public Context getContext() {
    // Before the first attach the host context is null and the flag is still false, so callers get
    // null instead of a wrapper around nothing.
    if (super.getContext() == null && !contextFlagEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the manager is set. The second
   * check under componentLock stops two threads from each creating a manager.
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

  /**
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  /**
   * Injects this fragment through its generated component.
   */
  protected void injectFragment() {
    // The flag is set before inject is called, so if injection throws it is not retried on a later
    // attach.
    if (!injected) {
      // Inject the fragment when injected is false, and set it to true to only injected once.
      injected = true;
      ((ReturnsFragmentInjector) generatedComponent()).inject(((ReturnsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the component wrapper makes views inflated for this fragment see
    // that context instead of the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity than the cached wrapper belongs to fails here, because
    // the wrapper and the injected fields would still point at the first activity.
    ContextWrapper currentContext = componentContext;
    Preconditions.checkState(
        currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }

  Hilt_ReturnsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}

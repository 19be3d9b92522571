/*
 * Base fragment, extending androidx Fragment directly, that hooks its
 * UpdateTransportAddressFragment subclass into a Hilt-generated component. Attaching creates a
 * component-aware ContextWrapper and injects the subclass through UpdateTransportAddressInjector
 * at most once. A FragmentComponentManager, created lazily under componentLock, supplies the
 * component. getContext, onGetLayoutInflater and the default ViewModel factory return
 * component-aware versions.
 */
package eu.welsalor.mobile.features.addresses.updatetransportaddress;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UpdateTransportAddressFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_UpdateTransportAddressFragment() {
    super();
  }

  /**
   * Forwards the layout ID to Fragment, whose default onCreateView inflates that layout.
   */
  Hilt_UpdateTransportAddressFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the unwrapped base context when the wrapper is first built, and not updated
      // afterwards.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, only return the wrapped context when the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory first serves ViewModels Hilt knows how to build and delegates the rest to
    // Fragment's own factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater in = super.onGetLayoutInflater(savedInstanceState);
    return in.cloneInContext(FragmentComponentManager.createContextWrapper(in, this));
  }

  /**
   * Lazy, thread-safe creation: the volatile read skips the lock once the manager is set, and the
   * inner check prevents a second manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager for this fragment; subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag flips before injection, so re-entering during injection or after a failure does
      // not inject again.
      injected = true;
      ((UpdateTransportAddressInjector) generatedComponent()).injectUpdateTransportAddressFragment((UpdateTransportAddressFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A null wrapper means first attach; otherwise the wrapper's activity must be the one now
    // attaching, or this fails with the message below.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }
}

/*
 * Base class that gives FindStoreFragment Hilt dependency injection. On attach it wraps the host
 * context in a component-aware ContextWrapper and then runs inject once. inject casts the lazily
 * created component to FindStoreFragmentInjector and passes itself in. getContext, layout
 * inflation and the default ViewModel factory all go through that component, so views and view
 * models created from the fragment see the same bindings.
 */
package eu.welsalor.mobile.features.productdetails.findstore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FindStoreFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext keeps
   * returning the wrapper even after the fragment's own context has become null.
   */
  private boolean contextInjected;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that, when both onAttach overloads run for one attach, members are injected
   * only once.
   */
  private boolean injected = false;

  Hilt_FindStoreFragment() {
  }

  Hilt_FindStoreFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Built only on the first attach; later attaches reuse this wrapper, which is why
      // onAttach(Activity) checks that it still belongs to the same activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Before attach, or after detach when contextInjected is false, there is nothing to wrap, so
    // null is returned instead of the old wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the normal factory so ViewModels created for this fragment can receive Hilt-provided
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the second check
    // inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast holds only if the component implements FindStoreFragmentInjector; unsafeCast
      // assumes the concrete instance is a FindStoreFragment.
      FindStoreFragmentInjector injector = (FindStoreFragmentInjector) generatedComponent();
      injector.inject(UnsafeCasts.<FindStoreFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Make sure that the injected Fragment is consistent with any contexts derived from it.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component-aware wrapper lets views inflated by this fragment
    // obtain their injections from its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

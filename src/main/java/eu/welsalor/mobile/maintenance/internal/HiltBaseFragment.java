/*
 * Supplies the injection plumbing for the maintenance fragment. getContext() and
 * onGetLayoutInflater() hand out contexts wrapped by FragmentComponentManager; the first is cached
 * in contextWrapper and built on first use. Both onAttach overloads build that wrapper and then
 * call inject(), which runs at most once and passes the fragment to the generated component as a
 * MaintenanceFragmentInjector. The FragmentComponentManager is created lazily with double-checked
 * locking, and getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's
 * fragment factory.
 */
package eu.welsalor.mobile.maintenance.internal;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Built once and reused; it is only assigned while null, so a later attach keeps the wrapper
   * from the first one.
   */
  private ContextWrapper contextWrapper;
  /**
   * Set from FragmentGetContextFix when the wrapper is built; when true, getContext() keeps
   * returning the wrapper even after super.getContext() becomes null.
   */
  private boolean contextAvailable;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  HiltBaseFragment() {}

  HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, null is returned instead of building or returning a
    // wrapper.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject(), so it wraps the context that was just attached.
    initializeContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeContextWrapper, so the check sees only a wrapper left by an earlier
    // attach; on a first attach it is null and passes.
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment must not be attached to a different activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call creates a fresh wrapper around this inflater and clones the inflater into it,
    // unlike getContext(), which reuses one cached wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager related to the Fragment.
   *
   * <p>The component manager is created lazily through {@link #createComponentManager()}.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so that concurrent first calls create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Guards inject() so that both onAttach overloads, which can both run during one attach, inject
   * only once.
   */
  private boolean injected = false;

  /**
   * The casts assume the component implements MaintenanceFragmentInjector and the subclass is a
   * MaintenanceFragment; a mismatch throws ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MaintenanceFragmentInjector) generatedComponent()).injectFragment((MaintenanceFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

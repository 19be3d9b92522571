package eu.welsalor.mobile.maintenance.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injects the hosting MaintenanceFragment once, on the first attach.
 */
abstract class HiltBaseFragment extends Fragment
    implements dagger.hilt.internal.b {
  private ContextWrapper contextWrapper;
  private boolean contextAvailable;
  private volatile dagger.hilt.android.internal.managers.g componentManager;
  private final Object componentManagerLock = new Object();

  HiltBaseFragment() {}

  HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeContextWrapper() {
    // Built only once, so later attaches keep the first wrapper and its contextAvailable value.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
      contextAvailable = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while unattached, unless contextAvailable was set true, in which case the
    // earlier wrapper is returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object k() {
    return getComponentManager().k();
  }

  @Override
  public void onAttach(Context context) {
    // In androidx, super.onAttach(Context) calls onAttach(Activity) when there is a host activity,
    // so both overrides can run in one attach; the injected flag stops a second injection.
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds the wrapper from an earlier attach, or null on the first one.
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment must not be attached to a different activity.
    dagger.hilt.internal.c.d(wrapper == null || dagger.hilt.android.internal.managers.g.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses the context from g.c, so views inflated for this fragment get it.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.g.c(inflater, this));
  }

  /**
   * Returns the component manager related to the Fragment.
   *
   * <p>The component manager is created lazily through {@link #createComponentManager()}.
   */
  public final dagger.hilt.android.internal.managers.g getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  protected dagger.hilt.android.internal.managers.g createComponentManager() {
    return new dagger.hilt.android.internal.managers.g(this);
  }

  /**
   * Stays true after the first inject, so reattaching does not inject again.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MaintenanceFragmentInjector) k()).injectFragment((MaintenanceFragment) dagger.hilt.internal.d.a(this));
    }
  }
}

/*
 * Base for the flow fragment that gets its fields from Hilt when it attaches; it extends androidx
 * Fragment directly. Attaching builds a component-bound context wrapper, then hands the concrete
 * EsizeMeFlowFragment to the component cast as EsizeMeFlowInjector, once per instance. getContext,
 * the layout inflater and the default view-model factory are all tied to the component, whose
 * manager is created lazily under componentLock.
 */
package eu.welsalor.mobile.esizeme.flow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_EsizeMeFlowFragment extends Fragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * getContext reads this before initContextWrapper sets it, so the flag stays false until the
   * first attach.
   */
  private boolean contextFlag;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * This no-argument form leaves Fragment without a content layout, unlike the layout-id
   * constructor below.
   */
  Hilt_EsizeMeFlowFragment() {
  }

  Hilt_EsizeMeFlowFragment(int contentLayout) {
    super(contentLayout);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; if contextFlag is false this returns null,
    // and if it is true it returns the cached wrapper.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass default factory to Hilt, whose returned factory is used for view models
    // obtained without an explicit one.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    return superInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking on componentLock, so that concurrent first calls still create only
    // one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag flips before the component call, so a repeated or nested attach does not inject a
      // second time.
      injected = true;
      ((EsizeMeFlowInjector) generatedComponent()).inject(
          (EsizeMeFlowFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // The saved wrapper, if any, must point at the activity now attaching; a mismatch throws and
    // catches a fragment reattached to a new host.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}

/*
 * Base for the initial-screen fragment that connects it to Hilt when it attaches. It wraps the
 * base context once in a component-aware wrapper. It then casts the fragment component to
 * InitialScreenInjector and injects the concrete InitialScreenFragment, only on the first attach.
 * The contexts and inflaters it hands out carry that wrapper, and default view models use Hilt's
 * factory.
 */
package eu.welsalor.mobile.esizeme.initial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import eu.welsalor.mobile.esizeme.flow.StateFragment;

public abstract class HiltInitialScreenFragment extends StateFragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFlag;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject() so that nested and repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  HiltInitialScreenFragment(int contentLayout) {
    super(contentLayout);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the fix flag unset, this returns null and creates no wrapper.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // Each call wraps the superclass inflater anew, so inflated views see this fragment's
    // component context.
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is unset; the second null test stops racing callers
    // from creating two.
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
   * Overridable hook, invoked only while componentManager is still null.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((InitialScreenInjector) generatedComponent()).inject(
          (InitialScreenFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // If a wrapper survives from an earlier attach, its activity must equal the new one; otherwise
    // checkState fails with the retained-fragment message.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}

/*
 * Base for the fit-screen fragment that performs Hilt field injection when it attaches. Attaching
 * creates a context wrapper tied to the fragment component. It then casts the component to
 * FitScreenInjector and injects the concrete FitScreenFragment, guarded so that a second attach
 * does nothing. The wrapper also backs getContext and the layout inflater, and default view models
 * come from Hilt's factory.
 */
package eu.welsalor.mobile.esizeme.fitscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import eu.welsalor.mobile.esizeme.flow.StateFragment;

abstract class HiltFitScreenFragment extends StateFragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFlag;

  /**
   * volatile so that the unlocked read in componentManager() sees a fully constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltFitScreenFragment(int contentLayout) {
    super(contentLayout);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built from the base context only while no wrapper exists, so the first attach fixes which
      // context the component sees.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached the base context is null; returning the old wrapper is allowed
    // only when the library fix is disabled.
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
    // The inflater is cloned onto a wrapper, so views inflated for this fragment receive the
    // component-aware context.
    return superInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Only the first caller to find the field null under the lock creates the manager; later calls
    // return the cached one.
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
      // Marked before injecting, so re-entry from the nested onAttach(Activity) or a later attach
      // skips the component call.
      injected = true;
      ((FitScreenInjector) generatedComponent()).inject(
          (FitScreenFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A second attach must come from the same activity the wrapper was built for, or checkState
    // throws with the retained-fragment message.
    Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}

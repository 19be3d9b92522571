/*
 * Gives a map fragment Hilt injection. The first attach wraps the host context in a ContextWrapper
 * bound to this fragment and injects the fragment once through HuaweiMapFragmentInjector. The
 * FragmentComponentManager is created lazily when generatedComponent() first needs it.
 * getContext() returns the same wrapper, and onGetLayoutInflater returns an inflater cloned around
 * a new wrapper so inflated views see this fragment's component. ViewModels are created through a
 * Hilt-aware default factory.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import eu.welsalor.mobile.features.pickuppointselection.internal.map.BaseMapFragment;

abstract class BaseHuaweiMapFragment extends BaseMapFragment implements GeneratedComponentManager<Object> {
  /**
   * Created once from the first non-null attach context and reused afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper is built, which makes getContext() return null before attach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the first, unlocked read in getComponentManager never sees a partly
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps injection to a single run even when both onAttach overloads are called.
   */
  private boolean injected = false;

  BaseHuaweiMapFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Must run after super.onAttach so that super.getContext() is set; once the wrapper exists,
   * further calls do nothing.
   */
  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, returns null as a plain fragment would; with the fix disabled it keeps
    // returning the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An earlier wrapper must resolve to the same activity being attached now; a different
    // activity makes checkState throw.
    ContextWrapper wrappedActivity = this.componentContext;
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (this.componentManager == null) {
      // Rechecks the field under componentLock so concurrent first calls create only one manager.
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Fails with a cast error unless the component implements HuaweiMapFragmentInjector and this
      // instance is a HuaweiPickupPointMapFragment.
      HuaweiMapFragmentInjector injector = (HuaweiMapFragmentInjector) generatedComponent();
      injector.injectFragment((HuaweiPickupPointMapFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

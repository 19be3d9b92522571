/*
 * Base class that hooks a bottom-sheet dialog fragment into Hilt. On attach it builds one context
 * wrapper, creates the component manager lazily and casts the component to
 * EnterRecommendationCodeFragmentInjector to inject the fragment at most once. getContext, the
 * inflater and the default ViewModel factory all go through that wrapper or this fragment. Unlike
 * the other bases here, it implements GeneratedComponentManagerHolder, which componentManager
 * satisfies.
 */
package eu.welsalor.mobile.features.settings.recommendation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EnterRecommendationCodeFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean hiltContextEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_EnterRecommendationCodeFragment() {
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only once, together with the wrapper. Until then it stays false, so
      // getContext returns null whenever the framework context is null.
      hiltContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the flag is stored as true, the cached wrapper is still returned after the framework
    // context becomes null, because nothing clears it.
    if (super.getContext() == null && !hiltContextEnabled) {
      return null;
    }
    ensureContextWrapper();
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
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated Hilt component manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile read skips the lock once the field is set, and the
      // second check under componentLock runs createComponentManager only once per instance.
      synchronized (componentLock) {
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

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload skips this. If inject
      // throws, the flag stays set and injection is not retried.
      injected = true;
      EnterRecommendationCodeFragmentInjector injector = ((EnterRecommendationCodeFragmentInjector) generatedComponent());
      EnterRecommendationCodeFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // AndroidX's onAttach(Context) calls this overload when there is a host activity, so this
    // check runs before the wrapper exists. A later attach to a different activity fails it.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
